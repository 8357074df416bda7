/*
 * Menu screen that binds a SeriesButton to each series and opens the one chosen. The three fixed
 * series open a level list, while the random series goes straight into a game at level 1. Each
 * game result returns through onActivityResult, which records the highest level reached in
 * Settings and starts the next random level when one is requested, so random play runs as a chain
 * of activity launches. Two further buttons open store pages.
 */
package com.privelor.drawinggame2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class SeriesChoiceActivity extends Activity {

	private SeriesButton japaneseSeries;   
	private SeriesButton chineseSeries;   
	private SeriesButton otherSeries;   
	private SeriesButton randomSeries;   

	private void selectSeries(String name) {
		Intent intent = new Intent(this, LevelListActivity.class);
		intent.putExtra(LevelListActivity.SERIES_NAME, name);
		startActivityForResult(intent, 0);		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.series_choice);

		japaneseSeries = (SeriesButton)findViewById(R.id.japanese_series_button);
		japaneseSeries.setSeries(new JapaneseSeries(getApplicationContext()));
		japaneseSeries.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				selectSeries(JapaneseSeries.NAME);
			}
		});

		chineseSeries = (SeriesButton)findViewById(R.id.chinese_series_button);
		chineseSeries.setSeries(new ChineseSeries(getApplicationContext()));
		chineseSeries.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectSeries(ChineseSeries.NAME);
			}
		});

		otherSeries = (SeriesButton)findViewById(R.id.other_series_button);
		otherSeries.setSeries(new OtherSeries(getApplicationContext()));
		otherSeries.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectSeries(OtherSeries.NAME);
			}
		});

		// RandomSeries.levels gives no list, so this button launches level 1 directly.
		randomSeries = (SeriesButton)findViewById(R.id.random_series_button);
		randomSeries.setSeries(new RandomSeries(getApplicationContext()));
		randomSeries.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectRandomLevel(1);
			}
		});

		Button rateButton = (Button)findViewById(R.id.rate_button);
		rateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW, 
						Uri.parse("market://details?id=com.privelor.drawinggame2"));
				startActivity(intent);

			}
		});

		Button otherAppsButton = (Button)findViewById(R.id.other_apps_button);
		otherAppsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW, 
						Uri.parse("market://search?q=pub:Example Studio"));
				startActivity(intent);

			}
		});

	}

	/**
	 * The title is the localised level word followed by a space and n.
	 */
	private void selectRandomLevel(int n) {
		String title = getResources().getString(R.string.level);
		Intent intent = new Intent(this, DrawinggameActivity.class);
		intent.putExtra(LevelListActivity.SERIES_NAME, RandomSeries.NAME);
		intent.putExtra(LevelListActivity.LEVEL_NUMBER, new Integer(n));
		intent.putExtra(DrawinggameActivity.TITLE, title+" "+n);
		startActivityForResult(intent, 0);		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Without result data, nothing is recorded and no next level is chained.
		if (data != null) {
			Bundle extra = data.getExtras();
			// Only a higher level number replaces the stored maximum, so replaying a lower level
			// never reduces it.
			int n = extra.getInt(LevelListActivity.LEVEL_NUMBER);	
			Settings settings = new Settings(getApplicationContext());
			if (n>settings.getMaxLevel()) {
				settings.setMaxLevel(n);
			}
			// getInt yields 0 when the key is absent, so a missing or zero next level ends the
			// chain.
			int nextLevel = extra.getInt(LevelListActivity.NEXT_LEVEL);
			if (nextLevel>0) {
				selectRandomLevel(nextLevel);
			}
		}
	}

	/**
	 * Stores the highest random level reached in the app's private preferences; -1 means none yet.
	 */
	public static class Settings {
		private SharedPreferences settings;
		private final static String MAX_LEVEL = "max_level";

		public Settings(Context context) {
			settings = context.getSharedPreferences("com.privelor.drawinggame2", MODE_PRIVATE);
		}

		public int getMaxLevel() {
			return settings.getInt(MAX_LEVEL, -1);
		}

		public void setMaxLevel(int n) {
			SharedPreferences.Editor editor = settings.edit();
			editor.putInt(MAX_LEVEL, n);
			// commit writes synchronously, so the new maximum is saved before the next level
			// starts.
			editor.commit();
		}
	}
}
