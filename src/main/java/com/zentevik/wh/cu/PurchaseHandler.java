/*
 * Sends game purchases through the carrier billing SDK with the "WO" carrier tag. initPurchaseSDK
 * registers that tag with PayActivity. order then looks up the item for the given type, records
 * the type in shared preferences and starts payment with the item's WO pay code.
 */
package com.zentevik.wh.cu;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.carrier.billing.PayActivity;
import com.zentevik.WolfHunter.PayWrapper;
import com.zentevik.WolfHunter.PurchaseItem;
import com.zentevik.wh.i.IPurchaseHandler;

// 联通沃商店计费
public class PurchaseHandler implements IPurchaseHandler {
	Context mContext;

	public PurchaseHandler(Context context) {
		mContext = context;
	}

	@Override
	public void initPurchaseSDK() {
		PayActivity.init(mContext, "WO");
	}

	@Override
	public void order(int orderIdx) {
		PurchaseItem item = PurchaseItem.getPurchaseItemByType(orderIdx);
		// The type is written synchronously with commit before payment starts, so it is already
		// stored when the result comes back.
		PayWrapper.getPreferences().edit().putInt("itemtype", item.type).commit();
		Log.i("", "Robin--WO order " + item.idContentWO);
		// mContext must be an Activity for this cast; the result returns to it with request code
		// 100.
		PayActivity.pay((Activity) mContext, item.idContentWO, 100);
	}
}
