// Plain stand-in for the game engine: a view that draws nothing and turns touches into engine touches.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.input.touch.TouchEvent;

/**
 * Extends a plain View, unlike AndEngine's RenderSurfaceView, which extends GLSurfaceView and
 * draws the engine's scene through OpenGL.
 */
public class RenderSurfaceView extends View {
    private final Engine engine;

    public RenderSurfaceView(Context context, Engine engine) {
        super(context);
        this.engine = engine;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                action = TouchEvent.ACTION_DOWN;
                break;
            case MotionEvent.ACTION_UP:
                action = TouchEvent.ACTION_UP;
                break;
            case MotionEvent.ACTION_MOVE:
                action = TouchEvent.ACTION_MOVE;
                break;
            default:
                return true;
        }
        float x = event.getX() * engine.getCamera().getWidth() / getWidth();
        float y = event.getY() * engine.getCamera().getHeight() / getHeight();
        engine.onTouch(new TouchEvent(action, x, y));
        return true;
    }
}
