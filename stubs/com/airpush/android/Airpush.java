// Stand-in for the Airpush ad SDK, which no registry serves: it shows no ad, it only logs the start.
package com.airpush.android;

import android.content.Context;
import android.util.Log;

public class Airpush {
	public Airpush(Context context, String appId, String apiKey, boolean test, boolean enableSdk, boolean enableIcon) {
		Log.i("Airpush", "start for app " + appId);
	}
}
