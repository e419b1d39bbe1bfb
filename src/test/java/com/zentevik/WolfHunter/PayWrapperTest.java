/*
 * Drives PayWrapper under Robolectric the way the Unity side would and checks what reaches the
 * game. Each test starts with cleared static state and a freshly built activity. The order helper
 * sets the SIM, initialises, orders and returns the payment activity started for a result. answer
 * feeds a payment result back and reads the newest message logged under the Unity tag.
 */
package com.zentevik.WolfHunter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.carrier.billing.PayActivity;
import com.zentevik.wh.utility.NetUtility;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PayWrapperTest {
	/**
	 * setUp stores this instance in the activity class's static payWrapper before the activity is
	 * built.
	 */
	PayWrapper payWrapper = new PayWrapper();
	CustomUnityPlayerActivity activity;

	@Before
	public void setUp() {
		// Static fields outlive a single test, so the handler and preferences cached by an earlier
		// test are cleared first.
		ReflectionHelpers.setStaticField(PayWrapper.class, "purchaseHandler", null);
		ReflectionHelpers.setStaticField(PayWrapper.class, "mSharedPreferences", null);
		ReflectionHelpers.setStaticField(CustomUnityPlayerActivity.class, "payWrapper", payWrapper);
		activity = Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup().get();
	}

	void setSim(String sim) {
		shadowOf(activity.getSystemService(TelephonyManager.class)).setSimOperator(sim);
	}

	/**
	 * The SIM is set before Unity_Init. The main looper is idled so that posted work, such as a
	 * toast, runs before the started activity is read. Returns null when no payment was started.
	 */
	IntentForResult order(String sim, int type) {
		setSim(sim);
		payWrapper.Unity_Init();
		payWrapper.Unity_Order(type);
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivityForResult();
	}

	/**
	 * receiveResult hands the result to the activity's onActivityResult; the game's reply is then
	 * the newest log under the Unity tag, which UnityPlayer.UnitySendMessage writes.
	 */
	String answer(IntentForResult started, int resultCode, Intent result) {
		shadowOf(activity).receiveResult(started.intent, resultCode, result);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Unity");
		return logs.get(logs.size() - 1).msg;
	}

	@Test
	public void chinaMobileOrderIsAnsweredUnpaidByTheBillingStandIn() {
		// 46000 is in neither list, so Mobile is chosen and the MM pay code goes out with request
		// code 100.
		IntentForResult started = order("46000", 12);
		assertEquals(100, started.requestCode);
		assertEquals(PurchaseItem.item12.idContentMM, started.intent.getStringExtra("payCode"));
		// Building PayActivity from the started intent runs its onCreate, which answers RESULT_OK
		// with resultCode 2. The game is told the purchase is incomplete, and the message carries
		// 13 for type 12.
		Activity pay = Robolectric.buildActivity(PayActivity.class, started.intent).setup().get();
		assertEquals("UnitySendMessage Native Extention UncompleteInAppPurchase 13",
				answer(started, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent()));
	}

	@Test
	public void chinaUnicomPaidOrderCompletesTheBoughtItem() {
		IntentForResult started = order("46001", 18);
		assertEquals(PurchaseItem.item18.idContentWO, started.intent.getStringExtra("payCode"));
		// A paid answer is built by hand, with resultCode 0 and the WO code as requestId; type 18
		// comes back as 19.
		Intent paid = new Intent().putExtra("resultCode", 0).putExtra("requestId", PurchaseItem.item18.idContentWO);
		assertEquals("UnitySendMessage Native Extention CompleteInAppPurchase 19", answer(started, Activity.RESULT_OK, paid));
	}

	@Test
	public void chinaTelecomIsRefusedUnlessEnabled() {
		// With its initial mChinatelecom value, a Telecom SIM starts no payment and only shows a
		// toast. Clearing the flag lets the same order go through with the EG code.
		assertNull(order("46003", 12));
		assertEquals("本次支付不支持电信用户", ShadowToast.getTextOfLatestToast());
		payWrapper.mChinatelecom = false;
		assertEquals(PurchaseItem.item12.idContentEG, order("46003", 12).intent.getStringExtra("payCode"));
	}

	@Test
	public void rewardToastsShowTheirTexts() {
		payWrapper.Unit_showToast(1);
		assertEquals("恭喜你获得10000金币和30钻石", ShadowToast.getTextOfLatestToast());
		payWrapper.Unit_showToast(10);
		assertEquals("恭喜你获得110000金币和300钻石", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void operatorTypeFollowsTheSimCode() {
		// Each SIM code is used as the assertion message, so a failure names it. Codes in neither
		// list, including the empty one, fall back to Mobile.
		String[] sims = {"46007", "46006", "46011", "31026", ""};
		int[] types = {NetUtility.CHINAMOBILE, NetUtility.CHINAUNICOM, NetUtility.CHINATELECOM, NetUtility.CHINAMOBILE, NetUtility.CHINAMOBILE};
		for (int i = 0; i < sims.length; i++) {
			setSim(sims[i]);
			assertEquals(sims[i], types[i], NetUtility.getOperatorType(activity));
		}
	}

	@Test
	public void unknownItemTypeIsNull() {
		// Type 7 names no item, so the lookup yields null.
		assertNull(PurchaseItem.getPurchaseItemByType(7));
	}
}
