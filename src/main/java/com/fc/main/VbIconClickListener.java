/*
 * StoreSearchListener bound to the VB subject name.
 */
package com.fc.main;

class VbIconClickListener extends StoreSearchListener {
	VbIconClickListener(SetActivity setActivity) {
		super(setActivity, "计算机二级VB");
	}
}
