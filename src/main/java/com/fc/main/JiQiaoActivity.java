package com.fc.main;

/**
 * The exam tips: one bundled page, shown as DaGangActivity shows the syllabus.
 */
public class JiQiaoActivity extends DaGangActivity {
	public JiQiaoActivity() {
		// Same layout and back button as the syllabus, with another asset page.
		super("考试技巧", "jiqiao.html");
	}
}
