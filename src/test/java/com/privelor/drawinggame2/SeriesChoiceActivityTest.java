/*
 * Checks the series chooser: the random series' chain of levels and the age caption it draws, that
 * random figures stay inside the square their size allows, and the two store buttons. Results here
 * always report not completed with score 300; only the level and the next level change.
 */
package com.privelor.drawinggame2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;

import com.privelor.drawinggame2.levels.Level;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SeriesChoiceActivityTest {

	private SeriesChoiceActivity activity;

	@Before
	public void openLauncher() {
		activity = Robolectric.buildActivity(SeriesChoiceActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The caption is the first text the random series button draws, as captured by
	 * StartTest.captionOf.
	 */
	private String randomCaption() {
		return StartTest.captionOf((SeriesButton) activity.findViewById(R.id.random_series_button)).get(0);
	}

	private void result(Intent started, int level, int nextLevel) {
		Intent data = new Intent().putExtra("level", level).putExtra("is_completed", false)
				.putExtra("next_level", nextLevel).putExtra("score", 300);
		shadowOf(activity).receiveResult(started, Activity.RESULT_OK, data);
	}

	@Test
	public void randomLevelsChainAndRaiseTheAge() {
		activity.findViewById(R.id.random_series_button).performClick();
		Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(DrawinggameActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(RandomSeries.NAME, started.getStringExtra("series_name"));
		assertEquals(1, started.getIntExtra("level", 0));
		// Building the game from the started intent shows it is a usable level request, titled by
		// number.
		DrawinggameActivity game = Robolectric.buildActivity(DrawinggameActivity.class, started).setup().get();
		assertEquals("Level 1", game.getTitle().toString());
		// No level has been reported yet, so there is no age.
		assertEquals("Age: -", randomCaption());

		// Even a result with is_completed false raises the saved maximum to its level and chains
		// the next level it names.
		result(started, 2, 3);
		SeriesChoiceActivity.Settings settings = new SeriesChoiceActivity.Settings(activity);
		assertEquals(2, settings.getMaxLevel());
		Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(3, next.getIntExtra("level", 0));
		// The age has one decimal place, with a dot or a comma depending on the locale.
		assertTrue(randomCaption(), randomCaption().matches("Age: \\d+[.,]\\d"));

		// A lower level leaves the maximum at 2, and a next level of 0 starts nothing.
		result(next, 1, 0);
		assertEquals(2, settings.getMaxLevel());
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}

	@Test
	public void randomFiguresDrawInsideTheirOwnBox() {
		Context context = RuntimeEnvironment.getApplication();
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		for (int n = 1; n <= 6; n++) {
			Level level = new RandomSeries(context).getLevel(context, n);
			// The height of 250 exceeds the width of 200, yet the figure must stay within the
			// 200×200 square at the top left; the 60-pixel strips to its right and below must stay
			// white.
			level.setSize(200, 250);
			Bitmap bitmap = Bitmap.createBitmap(260, 260, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			canvas.drawColor(Color.WHITE);
			level.drawShape(canvas, paint);
			assertTrue(SeriesTest.hasInk(Bitmap.createBitmap(bitmap, 0, 0, 200, 200)));
			assertFalse(SeriesTest.hasInk(Bitmap.createBitmap(bitmap, 200, 0, 60, 260)));
			assertFalse(SeriesTest.hasInk(Bitmap.createBitmap(bitmap, 0, 200, 260, 60)));
		}
	}

	@Test
	public void rateAndOtherAppsOpenTheStore() {
		activity.findViewById(R.id.rate_button).performClick();
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.privelor.drawinggame2", rate.getDataString());

		activity.findViewById(R.id.other_apps_button).performClick();
		Intent otherApps = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, otherApps.getAction());
		assertEquals("market://search?q=pub:Example Studio", otherApps.getDataString());
		// Each click starts one view intent and nothing else.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
