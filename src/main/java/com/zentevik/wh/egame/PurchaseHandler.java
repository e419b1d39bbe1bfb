/*
 * Sends game purchases through the carrier billing SDK with the "EG" carrier tag. initPurchaseSDK
 * registers that tag with PayActivity. order then looks up the item for the given type, records
 * the type in shared preferences and starts payment with the item's EG pay code.
 */
package com.zentevik.wh.egame;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.carrier.billing.PayActivity;
import com.zentevik.WolfHunter.PayWrapper;
import com.zentevik.WolfHunter.PurchaseItem;
import com.zentevik.wh.i.IPurchaseHandler;

// 电信爱游戏计费
public class PurchaseHandler implements IPurchaseHandler {
	Context mContext;

	public PurchaseHandler(Context context) {
		mContext = context;
	}

	@Override
	public void initPurchaseSDK() {
		PayActivity.init(mContext, "EG");
	}

	@Override
	public void order(int orderIdx) {
		PurchaseItem item = PurchaseItem.getPurchaseItemByType(orderIdx);
		// The type is written synchronously with commit before payment starts, so it is already
		// stored when the result comes back.
		PayWrapper.getPreferences().edit().putInt("itemtype", item.type).commit();
		Log.i("", "Robin--EG order " + item.idContentEG);
		// mContext must be an Activity for this cast; the result returns to it with request code
		// 100.
		PayActivity.pay((Activity) mContext, item.idContentEG, 100);
	}
}
