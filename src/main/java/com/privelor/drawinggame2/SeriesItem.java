/*
 * Data for one entry in a series list: title and icon are resource ids, and the item counts as
 * completed at a score of 500 or more.
 */
package com.privelor.drawinggame2;

import android.content.res.Resources;

public class SeriesItem {

	public int number;
	public int title;
	public int icon;
	public int score;
	public boolean isLocked;
	
	public SeriesItem(int title, int icon) {
		super();
		this.title = title;
		this.icon = icon;
	}
	
	public String getTitle(Resources res) {
		return res.getString(title);
	}

	public boolean isCompleted() {
		return score >= 500;
	}
	
}
