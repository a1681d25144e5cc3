/*
 * On each broadcast it receives, starts the Airpush SDK if the device's API level is above
 * Cupcake, then builds a Leadbolt AdController and loads its notification. Any exception from
 * either is discarded.
 */
package com.jalrolia.MicheaCrawfordLW;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.Leadbolt.AdController;
import com.airpush.android.Airpush;

public class BootReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context ctx, Intent i) {
		
		// Build.VERSION.SDK holds the API level as a string, so it is parsed before the
		// comparison.
		if ( Integer.parseInt(Build.VERSION.SDK) > Build.VERSION_CODES.CUPCAKE) {
			try {
				new Airpush(ctx,"AIRPUSH_APP_ID","AIRPUSH_API_KEY",false,true,true);
			} catch (Exception e) {}
		}
		
		
		try {
			AdController mycontroller = new AdController(ctx, "LEADBOLT_SECTION_ID");
			mycontroller.loadNotification();
		} catch (Exception e) {}
		
	}

}
