/*
 * Maps the SIM's operator code to one of three carrier constants by fixed string lists.
 */
package com.zentevik.wh.utility;

import android.content.Context;
import android.telephony.TelephonyManager;

public class NetUtility {
	public static final int CHINAMOBILE = 1;
	public static final int CHINAUNICOM = 2;
	public static final int CHINATELECOM = 3;

	// SIM运营商(MCC+MNC)，其他或无SIM卡按移动处理
	public static int getOperatorType(Context context) {
		String operator = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
		// The literal is on the left of equals, so a null operator string cannot throw and falls
		// through to the default.
		if ("46001".equals(operator) || "46006".equals(operator) || "46009".equals(operator)) {
			return CHINAUNICOM;
		} else if ("46003".equals(operator) || "46005".equals(operator) || "46011".equals(operator)) {
			return CHINATELECOM;
		}
		// For example, 46000 and 46007 match neither list and end here.
		return CHINAMOBILE;
	}
}
