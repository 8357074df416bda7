/*
 * Holds the Japanese level series: a static list of twenty entries, each pairing a title string
 * resource with an icon drawable, in play order, so that entry index plus one is the level number.
 * The constructor resolves the display title and hands the series to
 * DatabaseStorage.readLevelStatues, so every new instance reads stored state into the same shared
 * SeriesItem objects. getLevel turns a 1-based level number into a playable Level, and text()
 * summarises progress from the completion state of those shared items.
 */
package com.privelor.drawinggame2;

import android.content.Context;

import com.privelor.drawinggame2.levels.GenericLevel;
import com.privelor.drawinggame2.levels.Japan_Ke;
import com.privelor.drawinggame2.levels.Japan_Red;
import com.privelor.drawinggame2.levels.Japan_Spring;
import com.privelor.drawinggame2.levels.Japan_Te;
import com.privelor.drawinggame2.levels.Japanese_Battle;
import com.privelor.drawinggame2.levels.Japanese_Love;
import com.privelor.drawinggame2.levels.Japanese_Pearl;
import com.privelor.drawinggame2.levels.Japanese_Snow;
import com.privelor.drawinggame2.levels.Japanese_Steel;
import com.privelor.drawinggame2.levels.Japanese_Wind;
import com.privelor.drawinggame2.levels.Level;

import java.util.ArrayList;
import java.util.List;

public class JapaneseSeries implements Series {
	
	/**
	 * Key that LevelListActivity.getSeriesByName matches to rebuild this series from an intent
	 * extra, and that is passed back through name().
	 */
	public static final String NAME = "japanese_series";
	
	/**
	 * Static, so every JapaneseSeries instance and every caller of levels() shares and mutates the
	 * same items, including their lock and score fields.
	 */
	static List<SeriesItem> levels = new ArrayList<SeriesItem>();
	
	private final String title;
	
	static {
		// Order matters: the position here must match the case number in getLevel minus one, since
		// callers index this list with levelNumber - 1.
		levels.add(new SeriesItem(R.string.japanese_te, R.drawable.japan_te));
		levels.add(new SeriesItem(R.string.japanese_cow, R.drawable.japanese_cow_icon));
		levels.add(new SeriesItem(R.string.japanese_ke, R.drawable.japan_ke));
		levels.add(new SeriesItem(R.string.japanese_now, R.drawable.japanese_now_icon));
		levels.add(new SeriesItem(R.string.japanese_year, R.drawable.japanese_year_icon));
		levels.add(new SeriesItem(R.string.japanese_people, R.drawable.japanese_people_icon));
		levels.add(new SeriesItem(R.string.japanese_red, R.drawable.japan_red));
		levels.add(new SeriesItem(R.string.japanese_autumn, R.drawable.japanese_autumn_icon));
		levels.add(new SeriesItem(R.string.japanese_spring, R.drawable.japan_spring));
		levels.add(new SeriesItem(R.string.japanese_pearl, R.drawable.chinese_pearl));
		levels.add(new SeriesItem(R.string.japanese_wind, R.drawable.japanese_wind));
		levels.add(new SeriesItem(R.string.japanese_snow, R.drawable.japanese_snow));
		levels.add(new SeriesItem(R.string.japanese_hate, R.drawable.japanese_hate_icon));
		levels.add(new SeriesItem(R.string.japanese_cloud, R.drawable.japanese_cloud_icon));
		levels.add(new SeriesItem(R.string.japanese_silver, R.drawable.japenese_silver_icon));
		levels.add(new SeriesItem(R.string.japanese_love, R.drawable.japanese_love));
		levels.add(new SeriesItem(R.string.japanese_steel, R.drawable.japanese_steel));
		levels.add(new SeriesItem(R.string.japanese_battle, R.drawable.japanese_battle));
		levels.add(new SeriesItem(R.string.japanese_green, R.drawable.japanese_green_icon));
		levels.add(new SeriesItem(R.string.japanese_violet, R.drawable.japanese_violet_icon));
	}
	
	/**
	 * Each construction goes to storage again, so creating a series is not free and is done once
	 * per list screen.
	 */
	public JapaneseSeries(Context context) {
		title = context.getResources().getString(R.string.japanese);
		DatabaseStorage storage = new DatabaseStorage( context );
		storage.readLevelStatues( this );
	}
	
	@Override
	public String name() {
		return NAME;
	}
	
	@Override
	public String title() {
		return title;
	}
	
	@Override
	public Level getLevel(Context context, int levelNumber) {
		Level level;
		switch (levelNumber) {
		case 1: 
			level = new Japan_Te();
			break;
		case 2: 
			level =  new GenericLevel( context, R.drawable.japanese_cow );
			break;
		case 3: 
			level =  new Japan_Ke();
			break;
		case 4: 
			level = new GenericLevel( context, R.drawable.japanese_now );
			break;
		case 5: 
			level = new GenericLevel( context, R.drawable.japanese_year );
			break;
		case 6: 
			level = new GenericLevel( context, R.drawable.japanese_people );
			break;
		case 7: 
			level = new Japan_Red();
			break;
		case 8: 
			level = new GenericLevel( context, R.drawable.japanese_autumn );
			break;
		case 9:
			level = new Japan_Spring();
			break;
		case 10: 
			level = new Japanese_Pearl();
			break;
		case 11: 
			level = new Japanese_Wind();
			break;
		case 12: 
			level = new Japanese_Snow();
			break;
		case 13: 
			level = new GenericLevel( context, R.drawable.japanese_hate );
			break;
		case 14: 
			level = new GenericLevel( context, R.drawable.japanese_cloud );
			break;
		case 15: 
			level = new GenericLevel( context, R.drawable.japenese_silver );
			break;
		case 16: 
			level = new Japanese_Love();
			break;
		case 17: 
			level = new Japanese_Steel();
			break;
		case 18: 
			level = new Japanese_Battle();
			break;
		case 19: 
			level = new GenericLevel( context, R.drawable.japanese_green );
			break;
		case 20: 
			level = new GenericLevel( context, R.drawable.japanese_violet );
			break;
		default:
			// Any number outside 1 to 20, including 0 or a negative, fails loudly rather than
			// returning null.
			throw new RuntimeException("Level " + levelNumber +" not found.");
		}
		return level;
	}
	
	@Override
	public List<SeriesItem> levels() {
		return levels;
	}
	
	/**
	 * Counts items whose isCompleted() is true, walking the whole shared list each call.
	 */
	private int completedLevels() {
		int completedLevels = 0;
		for (SeriesItem level: levels)
			if ( level.isCompleted() )
				++completedLevels;
		return completedLevels;
	}
	
	/**
	 * Shows completed over total, for example 5 completed of 20 gives "5 / 20".
	 */
	public String text() {
		return completedLevels() + " / " + levels.size();
	}
}
