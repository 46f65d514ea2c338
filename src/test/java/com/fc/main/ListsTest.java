/*
 * Robolectric tests of the favourites and wrong-answer lists. Each starts from the empty
 * placeholder, fills the database through the question and paper screens, then checks the rows,
 * what a tap opens, and that clearing empties both the list and the tables. list and row read each
 * position's title from the ListView01 adapter, and queryInt reads one number from the database.
 */
package com.fc.main;

import static com.fc.main.Screens.click;
import static com.fc.main.Screens.queryInt;
import static com.fc.main.Screens.tapRow;
import static com.fc.main.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

	private static ListView list(Activity activity) {
		return (ListView) activity.findViewById(R.id.ListView01);
	}

	/**
	 * SimpleAdapter items are the row maps themselves, so getItem returns the map whose title the
	 * row shows.
	 */
	private static String row(Activity activity, int position) {
		return (String) ((Map<?, ?>) list(activity).getAdapter().getItem(position)).get("title");
	}

	@Test
	public void favouritesListQuestionsThenPapersOpensThemAndClears() {
		Activity favourites = Screens.openMenu(2);
		assertEquals("暂无试题收藏记录", row(favourites, 0));
		tapRow(list(favourites), 0);
		// The placeholder goes with a count of 0, so tapping it opens no screen.
		assertNull(Screens.next(favourites));

		SelectActivity select = (SelectActivity) Screens.openMenu(0);
		// Next then favourite, done twice, marks questions 2 and 3; next then favourite on the
		// paper screen marks paper 2.
		click(select.findViewById(R.id.my_next));
		click(select.findViewById(R.id.my_shoucang));
		click(select.findViewById(R.id.my_next));
		click(select.findViewById(R.id.my_shoucang));
		NotSelectActivity paper = (NotSelectActivity) Screens.openMenu(1);
		click(paper.findViewById(R.id.notselect_next));
		click(paper.findViewById(R.id.notselect_shoucang));

		favourites = Screens.openMenu(2);
		// Two questions and one paper, with questions listed first and papers after, as in
		// favoriteIds.
		assertEquals(3, list(favourites).getAdapter().getCount());
		assertEquals("选择题，第2题", row(favourites, 0));
		assertEquals("操作题，第2套", row(favourites, 2));
		tapRow(list(favourites), 1);
		// Position 1 maps through favoriteIds to question 3.
		assertEquals("第 3题(共2000题)", text(Screens.next(favourites), R.id.app_title_textview));
		tapRow(list(favourites), 2);
		assertEquals("第2套(共109套)", text(Screens.next(favourites), R.id.app_title_textview));

		click(favourites.findViewById(R.id.app_title_chouti));
		assertEquals(1, list(favourites).getAdapter().getCount());
		assertEquals("暂无试题收藏记录", row(favourites, 0));
		// Both tables are cleared, not only the list.
		assertEquals(0, queryInt("select count(*) from SelectItem where shoucang=1")
				+ queryInt("select count(*) from oprator where shoucang=1"));
		click(favourites.findViewById(R.id.app_title_back_but));
		assertTrue(favourites.isFinishing());
	}

	@Test
	public void redoListsWrongAnswersOpensOneAloneAndClears() {
		Activity redo = Screens.openMenu(3);
		assertEquals("暂无错题记录......!", row(redo, 0));

		SelectActivity select = (SelectActivity) Screens.openMenu(0);
		click(select.optionA); // question 1 is B
		click(select.findViewById(R.id.my_next));
		click(select.optionB); // question 2 is A

		redo = Screens.openMenu(3);
		assertEquals("选择题，第1题", row(redo, 0));
		assertEquals("选择题，第2题", row(redo, 1));
		tapRow(list(redo), 1);
		select = (SelectActivity) Screens.next(redo);
		assertEquals("第 2题(共2000题)", text(select, R.id.app_title_textview));
		// A question opened from the redo list hides next, previous and app_title_chouti, so only
		// that question can be answered.
		for (int id : new int[] { R.id.my_next, R.id.my_last, R.id.app_title_chouti }) {
			assertEquals(View.INVISIBLE, select.findViewById(id).getVisibility());
		}
		click(select.optionA);
		// A right answer on redo resets flag from -1 to 0, dropping the question from the
		// wrong-answer list.
		assertEquals(0, queryInt("select flag from SelectItem where id=2"));

		click(redo.findViewById(R.id.app_title_chouti));
		assertEquals("暂无错题记录......!", row(redo, 0));
		assertEquals(0, queryInt("select count(*) from SelectItem where flag=-1"));
		// After clearing, wrongCount is 0, so the test expects a tap to only show a toast.
		tapRow(list(redo), 0);
		assertEquals("你暂时还没有错误试题", ShadowToast.getTextOfLatestToast());
		assertNull(Screens.next(redo));
	}
}
