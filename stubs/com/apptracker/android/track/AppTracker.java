// Stand-in for the AppTracker ad service, not rebuilt here: it does nothing and shows nothing.
package com.apptracker.android.track;

import android.content.Context;

public class AppTracker {
	public static void startSession(Context context, String apiKey) {
	}

	public static void loadModuleToCache(Context context, String placement) {
	}

	public static void loadModule(Context context, String placement) {
	}
}
