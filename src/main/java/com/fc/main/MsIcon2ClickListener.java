/*
 * StoreSearchListener bound to the MS Office subject name.
 */
package com.fc.main;

class MsIcon2ClickListener extends StoreSearchListener {
	MsIcon2ClickListener(SetActivity setActivity) {
		super(setActivity, "计算机二级MS Office");
	}
}
