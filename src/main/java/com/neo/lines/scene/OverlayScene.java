/*
 * Base for full-screen scenes that can also pop up a two-button dialog over their own content.
 * setGameContext must come first, then createScene makes the scene and calls the subclass's
 * buildContent. show only records a request; the next onUpdate builds the dialog entities.
 * hideOverlay, called by either dialog button, removes those entities again. The loaded flag says
 * whether the last request has been applied, and visible says which way it went.
 */
package com.neo.lines.scene;

import com.neo.lines.board.FontManager;
import com.neo.lines.board.TextureLoader;
import com.neo.scene.EntityRegistry;
import com.neo.scene.GameContext;
import org.andengine.c.c_2;
import org.andengine.c.d.a_2;
import org.andengine.c.e.b_2;

public abstract class OverlayScene extends EntityRegistry {
    protected GameContext gameContext;

    protected org.andengine.c.b.e overlayScene;
    protected org.andengine.b.a.c camera;

    /**
     * Dialog entities, replaced on each applied show request and read by hideOverlay.
     */
    a_2 overlayBackground;
    a_2 panelSprite;
    b_2 title;
    a_2 okButton;
    a_2 cancelButton;

    protected boolean visible;

    private String titleText;

    /**
     * Set by show and read by the dialog buttons after they hide the dialog; either one may be
     * null.
     */
    org.andengine.e.c.a okClickListener;
    org.andengine.e.c.a cancelClickListener;

    /**
     * Starts true, so nothing is built until show is first called.
     */
    private boolean loaded = true;

    public OverlayScene() {
    }

    /**
     * Must run before createScene, which reads the scene touch listener from gameContext, and
     * before buildContent, which reads the camera size.
     */
    public final void setGameContext(GameContext gameContext) {
        this.gameContext = gameContext;
        // A new camera sized to the game's camera width and height; SceneManager makes it the
        // active camera through getCamera.
        this.camera = new org.andengine.b.a.c(gameContext.getCameraWidth(), gameContext.getCameraHeight());
    }

    public final void createScene() {
        this.overlayScene = new org.andengine.c.b.e();
        this.overlayScene.r();
        this.overlayScene.a(gameContext.getSceneTouchListener());
        // The scene must exist before buildContent runs, since GameOverScene's buildContent uses
        // overlayScene directly.
        super.attach(overlayScene);

        buildContent();
    }

    public abstract void buildContent();

    public final org.andengine.c.b.e getScene() {
        return overlayScene;
    }

    public final org.andengine.b.a.c getCamera() {
        return camera;
    }

    @Override
    public final void onUpdate(float secondsElapsed) {
        super.onUpdate(secondsElapsed);

        // A pending show or hide request is applied here, on the update thread.
        if (loaded) {
            return;
        }

        // Each applied request builds a new set of entities from block regions 38, 25, 16 and 15,
        // and from the title text passed to show.
        if (visible) {
            org.andengine.opengl.c.d.e background = TextureLoader.getInstance().getBlockRegion(38, 1, 1);
            overlayBackground = new a_2(0,
                                        0,
                                        gameContext.getCameraWidth(),
                                        gameContext.getCameraHeight(),
                                        background,
                                        gameContext.getVertexBufferObjectManager());
            overlayScene.b((c_2) overlayBackground);


            background = TextureLoader.getInstance().getBlockRegion(25, 1, 1);
            panelSprite = new a_2(40, 210, background, gameContext.getVertexBufferObjectManager());
            overlayScene.b((c_2) panelSprite);

            title = new b_2(80, 270, FontManager.getInstance().font20, this.titleText, gameContext.getVertexBufferObjectManager());
            overlayScene.b(title);

            background = TextureLoader.getInstance().getBlockRegion(16, 1, 1);
            okButton = new OverlayLeftButton(this, background, gameContext.getVertexBufferObjectManager());
            // Each button goes through a with the d cast and b with the c_2 cast; hideOverlay
            // later calls b and c on the same object.
            overlayScene.a((org.andengine.c.b.d) okButton);
            overlayScene.b((c_2) okButton);

            background = TextureLoader.getInstance().getBlockRegion(15, 1, 1);
            cancelButton = new OverlayRightButton(this, background, gameContext.getVertexBufferObjectManager());
            overlayScene.a((org.andengine.c.b.d) cancelButton);
            overlayScene.b((c_2) cancelButton);
        }
        else {
            // Runs when a request is pending and visible has been cleared since show.
            hideOverlay();
        }

        // Marks the request as applied, so later updates return at once until show is called
        // again.
        loaded = true;
    }

    /**
     * Reads the entity fields from the last applied build, so it assumes show has been applied at
     * least once.
     */
    void hideOverlay() {
        visible = false;

        overlayScene.c(title);
        overlayScene.c(overlayBackground);
        overlayScene.c(panelSprite);
        overlayScene.b((org.andengine.c.b.d) okButton);
        overlayScene.c(okButton);
        overlayScene.b((org.andengine.c.b.d) cancelButton);
        overlayScene.c(cancelButton);
    }

    /**
     * Nothing is drawn until the next onUpdate reads these fields. Calling show again before that
     * update replaces the text and both listeners.
     */
    public final void show(String text, org.andengine.e.c.a okListener, org.andengine.e.c.a cancelListener) {
        this.titleText = text;
        this.visible = true;
        this.loaded = false;
        this.okClickListener = okListener;
        this.cancelClickListener = cancelListener;
    }

    protected final void resetBase() {
        // Lets subclasses run the base registry's commitAttachments at the start of buildContent.
        super.commitAttachments();
    }
}
