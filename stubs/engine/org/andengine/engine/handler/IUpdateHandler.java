// Plain stand-in for the game engine: called on every engine update.
package org.andengine.engine.handler;

public interface IUpdateHandler {
    void onUpdate(float secondsElapsed);
}
