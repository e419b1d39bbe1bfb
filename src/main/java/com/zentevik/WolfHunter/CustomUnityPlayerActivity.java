/*
 * Bridges the Unity player activity to native payment and analytics. Lifecycle callbacks are
 * forwarded to one static PayWrapper and to UMGameAgent. A payment result arriving with request
 * code 100 is mapped back to a PurchaseItem and reported to the Unity object "Native Extention".
 * The item type comes from the "itemtype" preference, not from the returned Intent.
 */
package com.zentevik.WolfHunter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.umeng.analytics.game.UMGameAgent;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class CustomUnityPlayerActivity extends UnityPlayerActivity {
	/**
	 * Static, so every instance of this activity shares one PayWrapper and its handler state.
	 */
	public static PayWrapper payWrapper = new PayWrapper();
	private PurchaseItem mPurchaseItem;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		payWrapper.onCreate(savedInstanceState);
		UMGameAgent.init(this);
		Log.d("Unity", "oncreate!");
	}
	
	@Override
    protected void onPause() {
        super.onPause();
        payWrapper.onPause();
        UMGameAgent.onPause(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        payWrapper.onResume();
        UMGameAgent.onResume(this);
    }
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// Only request code 100 is treated as a payment result; every other code goes to
    	// UnityPlayerActivity unchanged.
    	if (requestCode == 100) {
			Bundle bdl = data.getExtras();
			int payResultCode = bdl.getInt("resultCode");
			// Defaults to -1 when nothing is stored; no PurchaseItem has type -1, so the lookup
			// then returns null.
			int type = PayWrapper.getPreferences().getInt("itemtype", -1);			
			mPurchaseItem = PurchaseItem.getPurchaseItemByType(type);
			// Result codes 0 and 1 both count as success and any other value as failure; either
			// way Unity gets type plus one, e.g. item type 4 is sent as "5".
			if (payResultCode == 0 || 1 == payResultCode) { //支付成功
				UnityPlayer.UnitySendMessage("Native Extention", "CompleteInAppPurchase", String.valueOf(mPurchaseItem.type + 1));
				Log.i("", "Robin--" + mPurchaseItem.type);
				Log.i("", "Robin--" + type);
				Log.i("pay-success", "Robin--" + bdl.getString("requestId"));
			} else { //支付失败
				UnityPlayer.UnitySendMessage("Native Extention", "UncompleteInAppPurchase", String.valueOf(mPurchaseItem.type + 1));
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
}
