/*
 * StoreSearchListener bound to the C language subject name.
 */
package com.fc.main;

class CIconClickListener extends StoreSearchListener {
	CIconClickListener(SetActivity setActivity) {
		super(setActivity, "计算机二级C语言");
	}
}
