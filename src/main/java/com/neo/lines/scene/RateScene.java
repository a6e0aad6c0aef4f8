/*
 * Builds the rating prompt: a full-camera background, a title, four lines of text and three
 * buttons, each with its own label. Each button hands its work to a task on the activity's UI
 * thread. That task logs the click, calls RateManager and returns to the board through
 * SceneManager. SceneManager shows this scene without calling buildContent, so what appears is
 * whatever was built when createScene ran.
 */
package com.neo.lines.scene;

import com.neo.lines.board.FontManager;
import com.neo.lines.board.TextureLoader;

public final class RateScene extends OverlayScene {
    private static RateScene instance;

    private org.andengine.c.e.b_2 titleText;
    private org.andengine.c.e.b_2 line1Text;
    private org.andengine.c.e.b_2 line2Text;
    private org.andengine.c.e.b_2 line3Text;
    private org.andengine.c.e.b_2 line4Text;

    private org.andengine.c.e.b_2 rateText;
    private org.andengine.c.e.b_2 remindText;
    private org.andengine.c.e.b_2 noText;

    private org.andengine.c.d.e background;

    private org.andengine.c.d.a_2 rateButton;
    private org.andengine.c.d.a_2 laterButton;
    private org.andengine.c.d.a_2 noButton;

    /**
     * Created on the first call and returned on every later call; the constructor is private.
     */
    public static RateScene getInstance() {
        if (instance == null) {
            instance = new RateScene();
        }

        return instance;
    }

    private RateScene() {
    }

    @Override
    public final void buildContent() {
        // Runs the base registry's commitAttachments before any entity is added.
        resetBase();

        org.andengine.opengl.c.d.d backgroundRegion = TextureLoader.getInstance().backgroundRegion;
        this.background = new org.andengine.c.d.e(gameContext.getCameraWidth(), gameContext.getCameraHeight(), backgroundRegion, gameContext.getVertexBufferObjectManager());
        attach(this.background);

        this.titleText = new org.andengine.c.e.b_2(50, 50, FontManager.getInstance().font30, "Rate  Lines  Deluxe", gameContext.getVertexBufferObjectManager());
        attach(this.titleText);

        line1Text = new org.andengine.c.e.b_2(54, 110, FontManager.getInstance().font16, "If  you  enjoy  playing  Lines  Deluxe,", gameContext.getVertexBufferObjectManager());
        attach(line1Text);
        line2Text = new org.andengine.c.e.b_2(34, 140, FontManager.getInstance().font16, "would  you  mind  taking  a  moment  to  rate  it?", gameContext.getVertexBufferObjectManager());
        attach(line2Text);
        line3Text = new org.andengine.c.e.b_2(80, 170, FontManager.getInstance().font16, "It  won't  take  more  than  a  minute.", gameContext.getVertexBufferObjectManager());
        attach(line3Text);
        line4Text = new org.andengine.c.e.b_2(110, 200, FontManager.getInstance().font16, "Thanks  for  your  support!", gameContext.getVertexBufferObjectManager());
        attach(line4Text);

        // All three buttons use block region 2; they differ only in their class and position.
        org.andengine.opengl.c.d.e rateRegion = TextureLoader.getInstance().getBlockRegion(2, 1, 1);
        this.rateButton = new RateYesButton(this, rateRegion, gameContext.getVertexBufferObjectManager());
        super.attachChild(this.rateButton);
        // Each label sits 40 below its button's y (270 to 310, 390 to 430, 510 to 550), while its
        // x varies with the text.
        rateText = new org.andengine.c.e.b_2(110, 310, FontManager.getInstance().font20, "Rate  Lines  Deluxe", gameContext.getVertexBufferObjectManager());
        attach(rateText);

        org.andengine.opengl.c.d.e laterRegion = TextureLoader.getInstance().getBlockRegion(2, 1, 1);
        this.laterButton = new RateLaterButton(this, laterRegion, gameContext.getVertexBufferObjectManager());
        super.attachChild(this.laterButton);
        remindText = new org.andengine.c.e.b_2(140, 430, FontManager.getInstance().font20, "Remind  me  later", gameContext.getVertexBufferObjectManager());
        attach(remindText);

        org.andengine.opengl.c.d.e noRegion = TextureLoader.getInstance().getBlockRegion(2, 1, 1);
        this.noButton = new RateNoButton(this, noRegion, gameContext.getVertexBufferObjectManager());
        super.attachChild(this.noButton);
        noText = new org.andengine.c.e.b_2(170, 550, FontManager.getInstance().font20, "No,  Thanks", gameContext.getVertexBufferObjectManager());
        attach(noText);
    }
}
