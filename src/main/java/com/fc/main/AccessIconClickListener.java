/*
 * StoreSearchListener bound to the Access subject name.
 */
package com.fc.main;

class AccessIconClickListener extends StoreSearchListener {
	AccessIconClickListener(SetActivity setActivity) {
		super(setActivity, "计算机二级Access");
	}
}
