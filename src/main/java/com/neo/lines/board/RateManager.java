/*
 * Records the player's answer to a rating prompt under SettingsDb key 1: 1 for rate, 2 for later
 * and 3 for decline. For rate, it also opens the app's store page. setActivity must run first, as
 * every path reaches activity.getContext().
 */
package com.neo.lines.board;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import com.neo.lines.db.SettingsDb;
import com.neo.scene.GameContext;

public final class RateManager {
	
	private static RateManager instance = null; 

	public static RateManager getInstance() { 
        if (instance == null) {
        	instance = new RateManager(); 
        }
        return instance; 
    } 
	
	protected GameContext activity;

	private RateManager() {}
	
	public void setActivity(final GameContext context) {
		activity = context;
	} 
	
	public void rateApp() {
		// The state is saved before the store page opens, so it stays set even if both launches
		// fail.
		saveRateState(1);
		
		Uri uri = Uri.parse("market://details?id=" + GameSettings.packageName);
	    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
	    try {
	    	activity.getContext().startActivity(goToMarket);
	    } catch (ActivityNotFoundException e) {
	        activity.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + GameSettings.packageName)));
	    }
	}
	
	public void remindLater() {
		saveRateState(2);
	}
	
	public void declineRate() {
		saveRateState(3);
	}
	
	private void saveRateState(final int state) {
		SettingsDb settingsDb = new SettingsDb(activity.getContext());
		settingsDb.setSetting(1, state);
		// Reading key 1 back keeps GameSettings.launchCount equal to the stored value.
		GameSettings.getInstance().launchCount = settingsDb.getSetting(1);
		settingsDb.close();
	}
}
