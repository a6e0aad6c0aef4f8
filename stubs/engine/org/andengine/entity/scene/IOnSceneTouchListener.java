// Plain stand-in for the game engine: gets the touches no touch area took.
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

public interface IOnSceneTouchListener {
    boolean onSceneTouchEvent(org.andengine.c.b.e scene, TouchEvent event);
}
