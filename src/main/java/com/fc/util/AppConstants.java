package com.fc.util;

/**
 * Values handed from the list screens to the question and paper screens.
 */
public class AppConstants {
	// the question the redo list opens
	public static int redoSelectId = 1;
	// the question or paper the favourites list opens
	public static int favoriteSelectId = 1;
	// favourite question ids, then favourite paper numbers, in list order: 2000 questions + 109 papers
	public static int[] favoriteIds = new int[2000 + 109];
	// wrong-answer question ids in list order
	public static int[] redoIds = new int[2000];
}
