/*
 * Defines a ten-level series as a static list of SeriesItem entries, each a title string and an
 * icon, plus a factory that maps 1-based level numbers to Level objects. The constructor loads the
 * title and then has DatabaseStorage fill in lock state and scores. Because the list is static,
 * every instance reads and updates the same items. completedLevels and text derive a progress
 * label from those items.
 */
package com.privelor.drawinggame2;

import android.content.Context;

import com.privelor.drawinggame2.levels.Chinese_Dragon;
import com.privelor.drawinggame2.levels.Chinese_Monkey;
import com.privelor.drawinggame2.levels.Chinese_Snake;
import com.privelor.drawinggame2.levels.Chinse_K;
import com.privelor.drawinggame2.levels.Chinse_Tiger;
import com.privelor.drawinggame2.levels.GenericLevel;
import com.privelor.drawinggame2.levels.Level;

import java.util.ArrayList;
import java.util.List;

public class ChineseSeries implements Series {

	public static final String NAME = "chinese_series";

	/**
	 * Position in this list must match getLevel's numbering. readLevelStatues fills item
	 * level_number - 1, and DatabaseStorage.onCreate seeds one row per entry using this list's
	 * size.
	 */
	static List<SeriesItem> levels = new ArrayList<SeriesItem>();

	static {
		levels.add(new SeriesItem(R.string.chinese_fire,
				R.drawable.chinese_fire_icon));
		levels.add(new SeriesItem(R.string.chinese_ice,
				R.drawable.chainse_k));
		levels.add(new SeriesItem(R.string.chinese_dragon,
				R.drawable.chinese_dragon));
		levels.add(new SeriesItem(R.string.chinese_tiger,
				R.drawable.chinse_tiger));
		levels.add(new SeriesItem(R.string.chinese_snake,
				R.drawable.chinese_snake));
		levels.add(new SeriesItem(R.string.chinese_monkey,
				R.drawable.chinese_monkey));
		levels.add(new SeriesItem(R.string.chinese_deer,
				R.drawable.chinese_deer_icon));
		levels.add(new SeriesItem(R.string.chinese_strike,
				R.drawable.chinese_strike_icon));
		levels.add(new SeriesItem(R.string.chinese_wheat,
				R.drawable.chinese_wheat_icon));
		levels.add(new SeriesItem(R.string.chinese_turtle,
				R.drawable.chinese_turtle_icon));

	}

	public ChineseSeries(Context context) {
		title = context.getResources().getString(R.string.chinese);
		DatabaseStorage storage = new DatabaseStorage(context);
		// Overwrites number, isLocked and score on the shared static items for this series' rows.
		storage.readLevelStatues(this);
	}

	
	/**
	 * Levels are numbered 1 to 10. Some numbers build a dedicated class, and the others build a
	 * GenericLevel from a drawable resource. Any other number, including 0, throws a
	 * RuntimeException.
	 */
	public Level getLevel(Context context, int level) {
		Level selected;
		switch (level) {
		case 1:
			selected = new GenericLevel(context, R.drawable.chinese_fire);
			break;
		case 2:
			selected = new Chinse_K();
			break;
		case 3:
			selected = new Chinese_Dragon();
			break;
		case 4:
			selected = new Chinse_Tiger();
			break;
		case 5:
			selected = new Chinese_Snake();
			break;
		case 6:
			selected = new Chinese_Monkey();
			break;
		case 7:
			selected = new GenericLevel(context, R.drawable.chinese_deer);
			break;
		case 8:
			selected = new GenericLevel(context, R.drawable.chinese_strike);
			break;
		case 9:
			selected = new GenericLevel(context, R.drawable.chinese_wheat);
			break;
		case 10:
			selected = new GenericLevel(context, R.drawable.chinese_turtle);
			break;
		default:
			throw new RuntimeException("Level " + level + " not found.");
		}

		return selected;
	}

	
	public String name() {
		return ChineseSeries.NAME;
	}

	
	public String title() {
		return title;
	}

	
	public List<SeriesItem> levels() {
		return levels;
	}

	/**
	 * Counts the items whose isCompleted returns true, so the result ranges from 0 to the list
	 * size.
	 */
	public int completedLevels() {
		int res = 0;
		for (SeriesItem item : levels) {
			if (item.isCompleted()) {
				res++;
			}
		}
		return res;
	}

	
	/**
	 * With three completed items this returns "3 / 10".
	 */
	public String text() {
		return completedLevels() + " / " + levels.size();
	}

	private final String title;

}
