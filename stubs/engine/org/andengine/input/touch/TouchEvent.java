// Plain stand-in for the game engine: the touch event as the view creates it.
package org.andengine.input.touch;

public class TouchEvent extends org.andengine.input.a.a_2 {
    /**
     * Defines no ACTION_CANCEL or ACTION_OUTSIDE, unlike AndEngine's TouchEvent, which has both.
     */
    public static final int ACTION_DOWN = 0, ACTION_UP = 1, ACTION_MOVE = 2;

    public TouchEvent(int action, float x, float y) {
        super(action, x, y);
    }
}
