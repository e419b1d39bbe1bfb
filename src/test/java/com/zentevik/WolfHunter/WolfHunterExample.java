/*
 * Runs one session driven by system properties. It optionally sets the SIM code, initialises
 * PayWrapper and places each comma-separated order. Every payment screen that starts is allowed to
 * answer, and an optional reward toast is shown at the end. Logs and each new toast are printed to
 * standard output.
 */
package com.zentevik.WolfHunter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.carrier.billing.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

// The start: does Unity's part and no more. Run as
// mvn -q test -Dtest=WolfHunterExample -Dsim=46001 -Dorder=12,18 -Dtoast=1
@RunWith(RobolectricTestRunner.class)
public class WolfHunterExample {
	/**
	 * Count of toasts already printed, so printToast reports only new ones.
	 */
	int toasts;

	@Test
	public void run() {
		// Routing logs to standard output makes the billing and Unity messages visible in the run.
		ShadowLog.stream = System.out;
		CustomUnityPlayerActivity activity = Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup().get();
		if (System.getProperty("sim") != null) {
			shadowOf(activity.getSystemService(TelephonyManager.class)).setSimOperator(System.getProperty("sim"));
		}
		CustomUnityPlayerActivity.payWrapper.Unity_Init();
		// An absent or empty property splits into a single empty string, which is skipped; a
		// non-numeric entry throws NumberFormatException.
		for (String type : System.getProperty("order", "").split(",")) {
			if (type.isEmpty()) {
				continue;
			}
			CustomUnityPlayerActivity.payWrapper.Unity_Order(Integer.parseInt(type));
			shadowOf(Looper.getMainLooper()).idle();
			IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
			// Null when no payment activity was started, as for a refused Telecom order.
			if (started != null) {
				// Building PayActivity runs its onCreate, which sets the result that is then
				// handed straight back to the game activity.
				Activity pay = Robolectric.buildActivity(PayActivity.class, started.intent).setup().get();
				shadowOf(activity).receiveResult(started.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
			}
			printToast();
		}
		if (System.getProperty("toast") != null) {
			CustomUnityPlayerActivity.payWrapper.Unit_showToast(Integer.parseInt(System.getProperty("toast")));
			printToast();
		}
	}

	void printToast() {
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		}
	}
}
