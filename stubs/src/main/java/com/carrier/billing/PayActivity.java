// Stand-in for the carriers' billing SDKs (China Mobile MM, China Unicom WO store, China Telecom
// egame), a billing service that is not rebuilt. Its pay activity charges nothing: it answers every
// payment unpaid, with a result code that is neither 0 nor 1.
package com.carrier.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class PayActivity extends Activity {
	private static final int UNPAID = 2;

	public static void init(Context context, String carrier) {
		Log.i("PayActivity", carrier + " billing SDK ready");
	}

	public static void pay(Activity activity, String payCode, int requestCode) {
		activity.startActivityForResult(new Intent(activity, PayActivity.class).putExtra("payCode", payCode), requestCode);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String payCode = getIntent().getStringExtra("payCode");
		Log.i("PayActivity", "charge " + payCode);
		setResult(RESULT_OK, new Intent().putExtra("resultCode", UNPAID).putExtra("requestId", payCode));
		finish();
	}
}
