/*
 * Shared by the carrier handlers: set up billing, then order items by type.
 */
package com.zentevik.wh.i;

public interface IPurchaseHandler {
	void initPurchaseSDK();

	void order(int orderIdx);
}
