// Stand-in for Umeng's game analytics (a service no registry here serves): it logs what it is told.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {
	public static void init(Context context) {
		Log.i("UMGameAgent", "init " + context);
	}

	public static void onPause(Context context) {
		Log.i("UMGameAgent", "onPause " + context);
	}

	public static void onResume(Context context) {
		Log.i("UMGameAgent", "onResume " + context);
	}
}
