// Stand-in for the StartApp ad service's SDK, not rebuilt here: it does nothing and shows nothing.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
	public static void init(Context context, String developerId, String appId, boolean returnAds) {
	}
}
