/*
 * StoreSearchListener bound to the network technology subject name.
 */
package com.fc.main;

class NetIconClickListener extends StoreSearchListener {
	NetIconClickListener(SetActivity setActivity) {
		super(setActivity, "计算机三级网络技术");
	}
}
