/*
 * Checks the level list of the Japanese series: locking, unlocking, scores and saved progress.
 * Each check builds a new row through the adapter, and taps go through performItemClick and are
 * read back as the next activity started for result. Results come back as RESULT_OK intents
 * carrying the level, completion, next level and score. JapaneseSeries.levels is static, so the
 * first test wipes it and builds a new series to show that progress comes back from what was
 * saved.
 */
package com.privelor.drawinggame2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LevelListActivityTest {

	private LevelListActivity activity;
	private ListView list;

	@Before
	public void openJapaneseSeries() {
		Intent intent = new Intent().putExtra("series_name", JapaneseSeries.NAME);
		activity = Robolectric.buildActivity(LevelListActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		list = (ListView) activity.findViewById(R.id.levelList);
	}

	private View row(int position) {
		// A null convertView makes the adapter build a new row, so each call shows the current
		// item state.
		return list.getAdapter().getView(position, null, list);
	}

	private boolean locked(int position) {
		return row(position).findViewById(R.id.lockIcon).getVisibility() == View.VISIBLE;
	}

	/** Taps a row and returns the level it started, or null. */
	private Intent tap(int position) {
		list.performItemClick(null, position, position);
		// The result is null when the tap started nothing, as for a locked row.
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		return started == null ? null : started.intent;
	}

	private void result(Intent started, int level, boolean completed, int nextLevel, int score) {
		Intent data = new Intent().putExtra("level", level).putExtra("is_completed", completed)
				.putExtra("next_level", nextLevel).putExtra("score", score);
		// The result is delivered as the answer to the given request, so the intent must be one
		// the activity started.
		shadowOf(activity).receiveResult(started, Activity.RESULT_OK, data);
	}

	@Test
	public void completingALevelUnlocksTheNextTwoAndIsSaved() {
		View first = row(0);
		assertEquals("Level 1", ((TextView) first.findViewById(R.id.levelTitle)).getText().toString());
		assertEquals("Te", ((TextView) first.findViewById(R.id.levelDesc)).getText().toString());
		// An unfinished level shows the question icon instead of its figure.
		assertEquals(R.drawable.question,
				shadowOf(((ImageView) first.findViewById(R.id.levelIcon)).getDrawable()).getCreatedFromResId());
		assertFalse(locked(0));
		assertTrue(locked(1));

		Intent started = tap(0);
		assertEquals(DrawinggameActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(1, started.getIntExtra("level", 0));
		assertEquals("Te", started.getStringExtra("title"));
		// A next level of 0 asks for no follow-up, so nothing else is started.
		result(started, 1, true, 0, 800);
		assertNull(shadowOf(activity).getNextStartedActivityForResult());

		first = row(0);
		assertEquals(View.VISIBLE, first.findViewById(R.id.completedTick).getVisibility());
		assertEquals("Score: 800", ((TextView) first.findViewById(R.id.itemLevelScore)).getText().toString());
		assertEquals(R.drawable.japan_te,
				shadowOf(((ImageView) first.findViewById(R.id.levelIcon)).getDrawable()).getCreatedFromResId());
		// Completing level 1 unlocks levels 2 and 3 only.
		assertFalse(locked(1));
		assertFalse(locked(2));
		assertTrue(locked(3));

		// This clears the shared in-memory list, so the new series has to rebuild its progress
		// from what was saved.
		for (SeriesItem item : JapaneseSeries.levels) {
			item.isLocked = true;
			item.score = 0;
		}
		Series again = new JapaneseSeries(RuntimeEnvironment.getApplication());
		assertEquals("1 / 20", again.text());
		assertEquals(800, again.levels().get(0).score);
		assertFalse(again.levels().get(2).isLocked);
		assertTrue(again.levels().get(3).isLocked);
	}

	@Test
	public void failedResultsUnlockNothingAndChainTheNextLevel() {
		Intent started = tap(0);
		// A failed result with next level 1 restarts level 1 at once and unlocks nothing.
		result(started, 1, false, 1, 499);
		assertTrue(locked(1));
		// The tick is INVISIBLE, not GONE, so it keeps its space in the row.
		assertEquals(View.INVISIBLE, row(0).findViewById(R.id.completedTick).getVisibility());
		assertEquals(1, shadowOf(activity).getNextStartedActivityForResult().intent.getIntExtra("level", 0));
		assertEquals("0 / 20", new JapaneseSeries(RuntimeEnvironment.getApplication()).text());
		assertTrue(JapaneseSeries.levels.get(1).isLocked);
	}

	@Test
	public void lockedRowsContinueAndTheLastLevel() {
		assertNull(tap(5));

		Intent started = tap(0);
		result(started, 1, true, 0, 900);
		activity.findViewById(R.id.continueButton).performClick();
		assertEquals(2, shadowOf(activity).getNextStartedActivityForResult().intent.getIntExtra("level", 0));

		// The level-1 request is reused to report level 20 as done. Level 19 stays locked, while
		// the completed count rises to 2.
		result(started, 20, true, 0, 700);
		assertEquals(View.VISIBLE, row(19).findViewById(R.id.completedTick).getVisibility());
		assertEquals(20, list.getAdapter().getCount());
		assertTrue(locked(18));
		assertEquals("2 / 20", new JapaneseSeries(RuntimeEnvironment.getApplication()).text());
	}
}
