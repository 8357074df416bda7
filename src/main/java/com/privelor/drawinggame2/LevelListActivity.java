/*
 * Screen listing the levels of one series, chosen by the series name in the launching intent.
 * onCreate builds the series, fills the list through LevelListAdapter and wires two ways to start
 * a level, a tap on an unlocked row or the continue button, both ending in selectLevel, which
 * starts DrawinggameActivity for a result. onActivityResult reads the finished level's outcome,
 * keeps the best score, unlocks the next two levels, refreshes the list and saves to
 * DatabaseStorage, then may chain straight into the level named in the result. A banner ad is
 * created in onCreate and released in onDestroy.
 */
package com.privelor.drawinggame2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class LevelListActivity extends Activity {
	
	/**
	 * Intent extra keys shared with DrawinggameActivity for sending a level out and reading its
	 * result back.
	 */
	public static final String IS_COMPLETED = "is_completed";

	public static final String LEVEL_NUMBER = "level";
	
	public static final String NEXT_LEVEL = "next_level";
	
	public static final String SERIES_NAME = "series_name";
	
	public static final String PUBLISHER_ID = "YOUR_ADMOB_PUBLISHER_ID";
	
	public static final String SCORE = "score";
	
	
	private Resources resources;
	
	private AdView adView;
	
	private Button continueButton;
	
	private ListView levelList;
	
	private LevelListAdapter levelListAdapter;
	
	private Series series;
	
	/**
	 * Needs the layout set first, because it looks up the ads container in the inflated view.
	 */
	private void loadAds() {
		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ads);
	    adView = new AdView(this, AdSize.BANNER, PUBLISHER_ID);
	    linearLayout.addView(adView);
	    adView.loadAd(new AdRequest());
	}
	
	/**
	 * Takes a 1-based level number; the title is read from the list at levelNumber - 1, so level 1
	 * uses entry 0.
	 */
	private void selectLevel(int levelNumber) {
		Intent intent = new Intent(this, DrawinggameActivity.class);
		intent.putExtra(SERIES_NAME, series.name());
		intent.putExtra(LEVEL_NUMBER, new Integer(levelNumber));
		intent.putExtra(DrawinggameActivity.TITLE, series.levels().get(levelNumber - 1).getTitle( resources ) );
		startActivityForResult(intent, 0);
	}
	
	@Override
	public void onDestroy() {
		// adView is only assigned in loadAds during onCreate.
		adView.destroyDrawingCache();
		adView.destroy();
		super.onDestroy();
	}
	
	/**
	 * Each call builds a new series, which reads storage again; an unknown or null name throws.
	 */
	public static Series getSeriesByName(String name, Context context) {
		if (JapaneseSeries.NAME.equals(name))
			return new JapaneseSeries( context );
		else if (ChineseSeries.NAME.equals(name))
			return new ChineseSeries( context );
		else if (OtherSeries.NAME.equals(name))
			return new OtherSeries( context );
		else if (RandomSeries.NAME.equals(name))
			return new RandomSeries( context );
		else
			throw new RuntimeException("Unknow series name:" + name );
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.levellist);
		
		resources = getResources();
		
		loadAds();
		
		// Requires the launching intent to carry SERIES_NAME in its extras.
		String seriesName = getIntent().getExtras().getString(SERIES_NAME);
		series = getSeriesByName( seriesName, getApplicationContext() );
		
		
		continueButton = (Button) findViewById(R.id.continueButton);
		continueButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View view) {
				// Starts the first level, in list order, that is not completed; if all are
				// completed nothing happens. Lock state is not checked here.
				for (SeriesItem level: series.levels()) {
					if (! level.isCompleted()) {
						selectLevel( level.number );
						break;
					}
				}
			}
			
		});
		
		levelList = (ListView) findViewById(R.id.levelList);
		
		levelListAdapter = new LevelListAdapter( this, series.levels() );
		levelList.setAdapter(levelListAdapter);
		levelList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Rows are 0-based while levels are 1-based, so row 0 opens level 1; taps on
				// locked rows are ignored.
				if ( ! series.levels().get( position ).isLocked )
					selectLevel( position + 1);
			}
			
		});
	}
	
	Integer nextLevel;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    // requestCode and resultCode are not inspected; only a result carrying data is handled.
	    if (data != null) {
	        Bundle b = data.getExtras();
	        int levelNumber = b.getInt(LEVEL_NUMBER);
	        boolean isCompleted = b.getBoolean(IS_COMPLETED);
	        int score = b.getInt(SCORE);
	        if (isCompleted) {
	        	SeriesItem levelItem = series.levels().get(levelNumber - 1);
	        	// Keeps the best score, so replaying with a lower score does not overwrite it.
	        	levelItem.score = Math.max( score, levelItem.score );
	        	// Unlocks the two levels after the completed one, by 0-based index. Finishing
	        	// level 3 of 20 unlocks indexes 3 and 4, that is levels 4 and 5; finishing level
	        	// 20 unlocks nothing since the bound is capped at 20.
	        	for (int levelToUnlock = levelNumber; levelToUnlock < Math.min( levelNumber + 2, series.levels().size() ); ++levelToUnlock) {
	        		series.levels().get(levelToUnlock).isLocked = false;
	        	}
	        	levelListAdapter.notifyDataSetChanged();
	        	
	        	DatabaseStorage storage = new DatabaseStorage( this );
	        	storage.saveLevelStatus( series, levelNumber, levelItem.score );
	        }
	        // Bundle.getInt returns 0 when the key is absent, so a missing next level means no
	        // chaining.
	        nextLevel = b.getInt(NEXT_LEVEL);
	        if (nextLevel > 0) {
	        	selectLevel( nextLevel );
	        }
	    }
	}
	
}
