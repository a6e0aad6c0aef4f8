package com.neo.scene;

import java.util.Collections;
import java.util.List;

import org.andengine.c.d.e;

/**
 * Shrinks the button under a finger that is down, and restores it when the finger lifts or leaves
 * it, or when another screen's buttons take over.
 */
public final class TouchFeedback {

    private static final float PRESSED_SCALE = 0.9f;

    /**
     * Empty at first, so pressAt before any setButtons finds nothing.
     */
    private static List<? extends e> buttons = Collections.emptyList();
    private static e pressed;

    private TouchFeedback() {
    }

    public static void setButtons(List<? extends e> screenButtons) {
        // Released first so the old screen's button does not stay shrunk.
        releasePressed();
        buttons = screenButtons;
    }

    public static void pressAt(float x, float y) {
        // Only one button is pressed at a time; where buttons overlap, the first in the list that
        // holds the point wins.
        releasePressed();
        for (e button : buttons) {
            if (button.contains(x, y)) {
                pressed = button;
                pressed.setScale(PRESSED_SCALE);
                return;
            }
        }
    }

    public static void releasePressed() {
        if (pressed != null) {
            // Scale 1 restores the button, so any other scale it had is lost.
            pressed.setScale(1);
            pressed = null;
        }
    }

    public static void releaseIfMoved(float x, float y) {
        if (pressed != null && !pressed.contains(x, y)) {
            releasePressed();
        }
    }
}
