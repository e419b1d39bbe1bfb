/*
 * Receives purchase requests from Unity and runs them through the Handler. Each Unity_ method
 * posts a Message, and handleMessage dispatches Init and Order messages to Init and Order. Both
 * choose a purchase handler from the operator type reported by NetUtility, create it once into a
 * static field, and then initialise or order through it. When mBlankCopy is set, Init does nothing
 * and Order reports the purchase as complete straight away. When mChinatelecom is set,
 * CHINATELECOM users get no handler; Order shows toast 0 instead.
 */
package com.zentevik.WolfHunter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.zentevik.wh.i.IPurchaseHandler;
import com.zentevik.wh.utility.NetUtility;
import com.unity3d.player.UnityPlayer;

public class PayWrapper {
	static final int MsgType_Instance = 1000;
	static final int MsgType_Init = 1001;
	static final int MsgType_Order = 1002;
	static final int MsgType_ClearCache = 1003;
	static final int MsgType_DataUInvEvent = 1004;
	
	private static SharedPreferences mSharedPreferences;
	
	Context mContext;
	private static IPurchaseHandler purchaseHandler;
	
	boolean mOrderable = false;
	boolean mBlankCopy = false;
	boolean mChinatelecom = true;
	int type;
	
	/**
	 * Built with the no-argument constructor, so messages are handled on the Looper of the thread
	 * that constructs this PayWrapper.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MsgType_Init:
				Init();
				break;
			case MsgType_Order:
				Order(msg.arg1);
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};
	
	/**
	 * Opened lazily on first call through UnityPlayer.currentActivity, so that activity must
	 * already exist; later calls reuse the same "whitems" preferences.
	 */
	public static SharedPreferences getPreferences() {
		if (mSharedPreferences == null) {
			mSharedPreferences = UnityPlayer.currentActivity.getSharedPreferences("whitems", Context.MODE_PRIVATE);
		}
		return mSharedPreferences;
	}

	public void Unity_Init() {
		Message msg = new Message();
		msg.what = MsgType_Init;
		handler.sendMessage(msg);
	}
	
	public void Unity_Order(int orderIdx) {
		Log.i("", "Robin--Unity_Order" + orderIdx);
		Message msg = new Message();
		msg.what = MsgType_Order;
		msg.arg1 = orderIdx;
		handler.sendMessage(msg);
	}
	
	public void Unity_ClearCache() {
		Message msg = new Message();
		msg.what = MsgType_ClearCache;
		handler.sendMessage(msg);
	}
	
	public void Unity_DatauInvokeEvent(String evtId) {
		Message msg = new Message();
		msg.what = MsgType_DataUInvEvent;
		msg.obj = evtId;
		handler.sendMessage(msg);
	}

	void Init() {
		if (!mBlankCopy) {
			mContext = UnityPlayer.currentActivity;
			type = NetUtility.getOperatorType(mContext);		
			// Skips SDK setup only when the operator is CHINATELECOM and mChinatelecom is true;
			// every other case reaches initPurchaseSDK on each Init.
			if (type != NetUtility.CHINATELECOM || !mChinatelecom) {
				// purchaseHandler is static and built only while null, so the operator type seen
				// first fixes the implementation for the rest of the process.
				if (purchaseHandler == null) {
					if (type == NetUtility.CHINAUNICOM) {
						Log.i("", "Robin--CHINAUNICOM");
						purchaseHandler = new com.zentevik.wh.cu.PurchaseHandler(mContext);
					}else if (type == NetUtility.CHINATELECOM) {
						Log.i("", "Robin--CHINATELECOM");
						purchaseHandler = new com.zentevik.wh.egame.PurchaseHandler(mContext);
					}else {
						Log.i("", "Robin--CHINAMOBILE");
						purchaseHandler = new com.zentevik.wh.mm.PurchaseHandler(mContext);
					}
				}
				purchaseHandler.initPurchaseSDK();
			}
		}
	}
	
	void Order(int orderIdx) {
		if (mBlankCopy) {
			// The index is reported to Unity plus one, the same offset onActivityResult applies to
			// PurchaseItem.type.
			UnityPlayer.UnitySendMessage("Native Extention", "CompleteInAppPurchase", String.valueOf(orderIdx + 1));
		}else {
			Log.i("", "Robin--Order" + orderIdx);
			mContext = UnityPlayer.currentActivity;
			type = NetUtility.getOperatorType(mContext);
			// Same gate as in Init: with the flag on, telecom users get the 0 toast and no order
			// is placed.
			if (type == NetUtility.CHINATELECOM && mChinatelecom) {
				Unit_showToast(0);
			}else {
				if (purchaseHandler == null) {
					if (type == NetUtility.CHINAUNICOM) {
						Log.i("", "Robin--CHINAUNICOM");
						purchaseHandler = new com.zentevik.wh.cu.PurchaseHandler(mContext);
					}else if (type == NetUtility.CHINATELECOM) {
						Log.i("", "Robin--CHINATELECOM");
						purchaseHandler = new com.zentevik.wh.egame.PurchaseHandler(mContext);
					}else {
						Log.i("", "Robin--CHINAMOBILE");
						purchaseHandler = new com.zentevik.wh.mm.PurchaseHandler(mContext);
					}
				}
				purchaseHandler.order(orderIdx);
			}
		}
	}

	String text;

	/**
	 * text is a field set before the Runnable is posted; for a value other than 0, 1 or 10 it is
	 * left as it was and that earlier message is shown again.
	 */
	public void Unit_showToast(int i) {
		Log.i("", "Robin--Unit_showToast " + i);		
		if (i == 1) {
			text="恭喜你获得10000金币和30钻石";
		}else if (i == 10){
			text="恭喜你获得110000金币和300钻石";
		}else if (i == 0){
			text="本次支付不支持电信用户";
		}
		// Toasts must be created on the UI thread, while this may run on the handler's thread.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(UnityPlayer.currentActivity, text, Toast.LENGTH_LONG).show();
			}
		});
	}

	/**
	 * These lifecycle hooks are called by the activity but hold no logic.
	 */
	public void onCreate(Bundle savedInstanceState) {
	}

	public void onResume() {
	}

	public void onPause() {
	}
}
