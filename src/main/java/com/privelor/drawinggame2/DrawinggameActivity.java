/*
 * Runs one level. It reads the title, series name and level number from the launching intent,
 * builds the level and a DrawingBoard, and wires the Ready and Clear buttons and a banner ad.
 * Ready switches the board to AssesmentState and starts an AssesTask. The task returns the score
 * through showDialog as the dialog id, and onCreateDialog reads it as the score. Every exit path
 * sets RESULT_OK with level number, completion flag, next level and score extras, then finishes.
 */
package com.privelor.drawinggame2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Path;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.privelor.drawinggame2.levels.Level;
import com.privelor.drawinggame2.states.AssesmentState;
import com.privelor.drawinggame2.states.DrawingState;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.List;

public class DrawinggameActivity extends Activity {
	
	public static final String TITLE = "title";

	public Button readyButton, clearButton;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.drawingboard);
		
		Resources r = getResources();
		continueText = r.getString(R.string.continueText);
		repeatText = r.getString(R.string.repeatText);

		
		// The intent must carry extras, otherwise the calls below dereference null.
		Bundle extra = getIntent().getExtras();
		String title = extra.getString(TITLE);
		setTitle(title);
		
		String seriesName = extra.getString(LevelListActivity.SERIES_NAME);
		series = LevelListActivity.getSeriesByName(seriesName, getApplicationContext());
				
		levelNumber = extra.getInt(LevelListActivity.LEVEL_NUMBER);
		// An unknown level number makes getLevel throw, for example ChineseSeries for anything
		// outside 1 to 10.
		Level level = series.getLevel(getApplicationContext(), levelNumber);

		readyButton = (Button) findViewById(R.id.readyButton);
		readyButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onReady();
			}

		});

		clearButton = (Button) findViewById(R.id.clearButton);
		clearButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onClear();
			}

		});

		board = new DrawingBoard(getApplicationContext(), level);
		layout = (FrameLayout) findViewById(R.id.drawLayout);
		layout.addView(board);

		readyButton.setKeepScreenOn(true);
		loadAds();
	}

	private void loadAds() {
        LinearLayout layout = (LinearLayout)findViewById(R.id.draweingAdLinearLayout);
        adView = new AdView(this, AdSize.BANNER, LevelListActivity.PUBLISHER_ID);
        layout.addView(adView);
        adView.loadAd(new AdRequest());
        
    }
	
	/**
	 * Assessment starts only from DrawingState. Afterwards Ready is relabelled and re-bound to
	 * repeatLevel, so a second press replays the level instead of scoring again. AssesTask copies
	 * board.path, so later touches do not change what is being scored.
	 */
	private void onReady() {
		if (board.boardState instanceof DrawingState) {

			AssesmentState as = new AssesmentState(board, board.path);
			board.boardState = as;
			assesTask = new AssesTask(this, as, board.level, board.path,
					board.paint, board.getWidth(), board.getHeight());
			assesTask.execute();
			readyButton.setText(repeatText);
			readyButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					repeatLevel();
				}

			});

		}
	}
	
	/**
	 * Returns the same level as the next level, with score 0 and not completed.
	 */
	private void repeatLevel() {
				
		Intent intent = new Intent();
		intent.putExtra(LevelListActivity.LEVEL_NUMBER, levelNumber);
		intent.putExtra(LevelListActivity.IS_COMPLETED, false);
		intent.putExtra(LevelListActivity.NEXT_LEVEL, levelNumber);
		intent.putExtra(LevelListActivity.SCORE, 0);
		setResult(RESULT_OK, intent);
		finish();
	}
	

	private void onClear() {
		if (board.boardState instanceof DrawingState) {
			// onTouchEvent writes to board.path, so swapping in a new Path sends later strokes to
			// an empty drawing.
			board.path = new Path();
		}
	}
	
	public void onDestroy() {
		if (assesTask != null) {
			// Cancelling first means the task's onPostExecute, and so showDialog, is not called on
			// a finishing activity.
			assesTask.cancel(true);
		}
		super.onDestroy();
		adView.destroyDrawingCache();
		adView.destroy();
		board.recycle();
	}

	/**
	 * _score is the dialog id passed by AssesTask.onPostExecute, which is the truncated assessment
	 * score.
	 */
	protected Dialog onCreateDialog(int _score) {
		
		this.score = _score;

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		
		
		List<SeriesItem> levelList = series.levels();
		
		Resources r = getResources();
		
		// The title has three cases. For example, 620 on level 10 of 10 shows the final-level
		// title, 620 on level 4 shows the level-completed title, and 480 shows the failed title.
		if (this.score >= 500) {
			if (levelList != null && levelNumber == levelList.size()) {
				String text = r.getString(R.string.final_level_completed);
				builder.setTitle(text);
			} else {
				String text = r.getString(R.string.level_x_completed);
				builder.setTitle(String.format(text, levelNumber));				
			}
		} else {
			String text = r.getString(R.string.level_x_failed);
			builder.setTitle(String.format(text, levelNumber));			
		}

		String scoreMessage = r.getString(R.string.score_message);
		
		builder.setMessage(String.format(scoreMessage, this.score));
		
				
		
		// Repeat returns the current level as the next level, together with the real score.
		builder.setNeutralButton(repeatText,
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,
					int whichButton) {
				
				Intent intent = new Intent();
				intent.putExtra(LevelListActivity.LEVEL_NUMBER, levelNumber);
				// is_completed requires a score of 500 or more, as the title does.
				intent.putExtra(LevelListActivity.IS_COMPLETED, score >= 500);
				intent.putExtra(LevelListActivity.NEXT_LEVEL, levelNumber);
				intent.putExtra(LevelListActivity.SCORE, score);
				setResult(RESULT_OK, intent);
				finish();
			}
		});
		// Menu returns 0 as the next level.
		builder.setNegativeButton("Menu", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,
					int whichButton) {
				
				Intent intent = new Intent();
				intent.putExtra(LevelListActivity.LEVEL_NUMBER, levelNumber);
				intent.putExtra(LevelListActivity.IS_COMPLETED, score >= 500);
				intent.putExtra(LevelListActivity.NEXT_LEVEL, 0);
				intent.putExtra(LevelListActivity.SCORE, score);
				setResult(RESULT_OK, intent);
				finish();
			}
		});
		
		// Continue is offered only from 500 and before the last level. A null list also allows
		// it.
		if (this.score >= 500 && (levelList == null || levelNumber < series.levels().size())) {
			// Continue returns levelNumber + 1 as the next level, so finishing level 4 asks for
			// level 5.
			builder.setPositiveButton(continueText,
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,
						int whichButton) {
					
					Intent intent = new Intent();
					intent.putExtra(LevelListActivity.LEVEL_NUMBER, levelNumber);
					intent.putExtra(LevelListActivity.IS_COMPLETED, true);
					intent.putExtra(LevelListActivity.NEXT_LEVEL, levelNumber + 1);
					intent.putExtra(LevelListActivity.SCORE, score);
					setResult(RESULT_OK, intent);
					finish();
				}
			});
		}

		return builder.create();
	}

	private AssesTask assesTask;
	private DrawingBoard board;
	private FrameLayout layout;

	private int levelNumber;
	private Series series;

	private AdView adView;
	
	private String continueText;
	private String repeatText;
	
	/**
	 * The dialog's button listeners read this field when they build their result intents.
	 */
	int score;
}
