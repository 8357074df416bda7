/*
 * Holds a mixed series of ten levels from several scripts: a static list of title and icon pairs
 * in play order, where index plus one is the level number. The constructor resolves the display
 * title and passes the series to DatabaseStorage.readLevelStatues, so each instance works on the
 * same shared SeriesItem objects. getLevel maps a 1-based number to a playable Level, and
 * completedLevels and text report progress from those items.
 */
package com.privelor.drawinggame2;

import android.content.Context;

import com.privelor.drawinggame2.levels.Bamum_Si;
import com.privelor.drawinggame2.levels.GenericLevel;
import com.privelor.drawinggame2.levels.Level;
import com.privelor.drawinggame2.levels.Mycenaean_De;
import com.privelor.drawinggame2.levels.Persian_Gaf;
import com.privelor.drawinggame2.levels.Tibetan_Dha;
import com.privelor.drawinggame2.levels.Tibetan_Jha;
import com.privelor.drawinggame2.levels.Tibetan_Zha;

import java.util.ArrayList;
import java.util.List;

public class OtherSeries implements Series {
	
	/**
	 * Name that LevelListActivity.getSeriesByName matches to rebuild this series.
	 */
	public static final String NAME = "other_series";
	
	/**
	 * Static and shared across instances, so changes to lock, score or completion made through one
	 * instance are visible to all.
	 */
	static List<SeriesItem> levels = new ArrayList<SeriesItem>();
	
	private final String title;
	
	static {

		// Position in this list must line up with the case numbers in getLevel, since callers read
		// entry levelNumber - 1.
		levels.add(new SeriesItem(R.string.tibetan_zha, R.drawable.tibetan_zha));
		levels.add(new SeriesItem(R.string.bamum_si, R.drawable.bamum_si));
		levels.add(new SeriesItem(R.string.tibetan_ga, R.drawable.tibetan_ga_icon));
		levels.add(new SeriesItem(R.string.cyproit_pu, R.drawable.cyproit_pu_icon));
		levels.add(new SeriesItem(R.string.persian_gaf, R.drawable.persian_gaf));
		levels.add(new SeriesItem(R.string.mycenaean_de, R.drawable.mycenaean_de));
		levels.add(new SeriesItem(R.string.cypriot_za, R.drawable.cyproit_za_icon));
		levels.add(new SeriesItem(R.string.tibetan_dha, R.drawable.tibetan_dha));
		levels.add(new SeriesItem(R.string.vai_hoo, R.drawable.vai_hoo_icon));
		levels.add(new SeriesItem(R.string.tibetan_jha, R.drawable.tibetan_jha_icon));
	}
	
	/**
	 * Reads stored progress on every construction, onto the shared static items.
	 */
	public OtherSeries(Context context) {
		title = context.getResources().getString(R.string.other);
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
		case 1 : level = new Tibetan_Zha();
		break;
		case 2 : level =  new Bamum_Si();
		 break;
		case 3 : level = new GenericLevel( context, R.drawable.tibetan_ga );
		 break;
		case 4 : level = new GenericLevel( context, R.drawable.cyproit_pu );
		 break;
		case 5 : level = new Persian_Gaf();
		 break;
		case 6 : level =  new Mycenaean_De();
		 break;
		case 7 :level = new GenericLevel( context, R.drawable.cyproit_za );
		 break;
		case 8 : level = new Tibetan_Dha();
		 break;
		case 9 : level = new GenericLevel( context, R.drawable.vai_hoo );
		 break;
		case 10 : level = new Tibetan_Jha();
		 break;
		default:
			// Numbers outside 1 to 10 throw instead of returning null.
			throw new RuntimeException("Level " + levelNumber +" not found.");
		}
		return level;
	}

	@Override
	public List<SeriesItem> levels() {
		return levels;
	}
	
	/**
	 * Counts items reporting completion by walking the whole shared list; unlike the Japanese
	 * series this count is public.
	 */
	public int completedLevels() {
		int completedLevels = 0;
		for (SeriesItem level: levels)
			if ( level.isCompleted() )
				++completedLevels;
		return completedLevels;
	}
	
	/**
	 * Progress as completed over total, for example 4 completed gives "4 / 10".
	 */
	public String text() {
		return completedLevels() + " / " + levels.size();
	}
	
}
