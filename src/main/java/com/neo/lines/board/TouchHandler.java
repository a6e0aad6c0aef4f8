/*
 * Routes scene touch events by comparing e() with TouchEvent's action constants. A down records
 * its time and calls TouchFeedback.pressAt. An up forwards the event to GameController when
 * SceneManager's state is Game and releases the feedback. A move calls
 * TouchFeedback.releaseIfMoved. Only a forwarded up returns true.
 */
package com.neo.lines.board;

import com.neo.lines.scene.SceneManager;
import com.neo.scene.GameContext;
import com.neo.scene.SceneType;
import com.neo.scene.TouchFeedback;
import org.andengine.input.touch.TouchEvent;

public final class TouchHandler {
	
	private static TouchHandler instance = null; 

	public static TouchHandler getInstance() { 
        if (instance == null) {
        	instance = new TouchHandler(); 
        }
        return instance; 
    } 
	
	private GameContext activity;
	private long lastTapTime = 0;
	
	private TouchHandler() {}

	public void setActivity(final GameContext context) {
		activity = context;
	}
	 
	public boolean handleTouch(final TouchEvent pSceneTouchEvent) {
		switch(pSceneTouchEvent.e()) {
		case TouchEvent.ACTION_DOWN:
			long currentTime = System.currentTimeMillis();
            // A lastTapTime of 0 means there was no earlier down; downs at 1000 and 1250 ms give
            // 250, within 300, so doubleTap is true.
            boolean doubleTap = (lastTapTime != 0 && (currentTime - lastTapTime) <= 300);
            if (doubleTap) {
            	// double tap
            } else {
            	if (SceneManager.getInstance().currentState == SceneType.Game) {
            	}
            }
            // Stored after the check so the next down compares against this one.
            lastTapTime = currentTime;
			TouchFeedback.pressAt(pSceneTouchEvent.b(), pSceneTouchEvent.c());
			break;
		case TouchEvent.ACTION_UP:
			boolean onTouch = false;
			if (SceneManager.getInstance().currentState == SceneType.Game) {
				GameController.getInstance().onTouch(pSceneTouchEvent);
				onTouch = true;
			} 
			TouchFeedback.releasePressed();
			return onTouch;
		case TouchEvent.ACTION_MOVE:
			if (SceneManager.getInstance().currentState == SceneType.Game) {
				
			}
			TouchFeedback.releaseIfMoved(pSceneTouchEvent.b(), pSceneTouchEvent.c());
			break;
		} 
		return false; 
	} 
}
