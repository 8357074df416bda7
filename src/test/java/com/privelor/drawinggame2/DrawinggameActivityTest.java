/*
 * Plays one level of the drawing game end to end under Robolectric. openLevel starts level 2 of
 * the other series, and the tests step the board through its phases by advancing main-looper time
 * and rendering frames. They replay strokes as touch events, press the ready button, and check the
 * score, the result dialog and the result intent. Paused AsyncTasks run inline, so the scoring
 * runs when it is started and only the delivery of its result waits for the looper. A last test
 * calls BitmapComparator directly.
 */
package com.privelor.drawinggame2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.privelor.drawinggame2.states.AssesmentState;
import com.privelor.drawinggame2.states.BitmapComparator;
import com.privelor.drawinggame2.states.DrawingState;
import com.privelor.drawinggame2.states.ShowPatternState;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class DrawinggameActivityTest {

	/** Bamum Si, level 2 of the other series, in its own 80-unit coordinates: one array a stroke. */
	private static final int[][] BAMUM_SI = { { 30, 13, 39, 77 }, { 14, 38, 60, 20, 60, 42, 75, 35 },
			{ 52, 56, 52, 57 }, { 73, 17, 74, 18 } };

	private ActivityController<DrawinggameActivity> controller;
	private DrawinggameActivity activity;
	private DrawingBoard board;

	@Before
	public void openLevel() {
		Intent intent = new Intent().putExtra("title", "Bamum Si").putExtra("series_name", OtherSeries.NAME)
				.putExtra("level", 2);
		controller = Robolectric.buildActivity(DrawinggameActivity.class, intent).setup();
		activity = controller.get();
		shadowOf(Looper.getMainLooper()).idle();
		board = (DrawingBoard) ((FrameLayout) activity.findViewById(R.id.drawLayout)).getChildAt(0);
		// This is set after setup, so it covers tasks started later by the ready button, whose
		// background work then runs on the calling thread.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** Lets the board's own RefreshingThread draw frames on a surface, as the window system does. */
	private Bitmap frames() throws InterruptedException {
		final Bitmap frame = Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888);
		// The helper waits until the refresh loop has posted two frames onto this bitmap, and the
		// await fails the test if that takes more than 10 seconds.
		final CountDownLatch posted = new CountDownLatch(2);
		// Every lockCanvas call hands out a new Canvas over the same bitmap, so later frames paint
		// over earlier ones. Every other holder method answers null.
		SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { SurfaceHolder.class }, (proxy, method, args) -> {
					if (method.getName().equals("lockCanvas"))
						return new Canvas(frame);
					if (method.getName().equals("unlockCanvasAndPost"))
						posted.countDown();
					return null;
				});
		board.surfaceCreated(holder);
		assertTrue(posted.await(10, TimeUnit.SECONDS));
		board.surfaceDestroyed(holder);
		return frame;
	}

	private void countdownAndExposure() throws InterruptedException {
		frames();
		assertTrue(board.boardState instanceof ShowPatternState);
		// The board is still showing the pattern after 4*750+4700 = 7700 ms of looper time and
		// must be drawing by 8100 ms, so the switch has to fall inside that last 400 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4 * 750 + 4700));
		frames();
		assertTrue(board.boardState instanceof ShowPatternState);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		frames();
		assertTrue(board.boardState instanceof DrawingState);
	}

	private void touch(int action, float x, float y) {
		board.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	private void draw(int[][] strokes, float scale) {
		// Each stroke is a flat list of x,y pairs in figure units, multiplied by scale. It becomes
		// a down at the first pair, ten evenly spaced moves per segment and an up at the last
		// pair.
		for (int[] s : strokes) {
			touch(MotionEvent.ACTION_DOWN, s[0] * scale, s[1] * scale);
			// For {30,13,39,77} the first move is at (30.9, 19.4) and the tenth at (39, 77),
			// before scaling. A stroke of one pair would get only a down and an up.
			for (int i = 2; i < s.length; i += 2)
				for (int step = 1; step <= 10; step++)
					touch(MotionEvent.ACTION_MOVE, (s[i - 2] + (s[i] - s[i - 2]) * step / 10f) * scale,
							(s[i - 1] + (s[i + 1] - s[i - 1]) * step / 10f) * scale);
			touch(MotionEvent.ACTION_UP, s[s.length - 2] * scale, s[s.length - 1] * scale);
		}
	}

	private AlertDialog ready() {
		activity.findViewById(R.id.readyButton).performClick();
		// The click changes the state at once, but the dialog appears only after the looper idles
		// and delivers the scoring result.
		assertTrue(board.boardState instanceof AssesmentState);
		shadowOf(Looper.getMainLooper()).idle();
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	@Test
	public void tracingTheFigureCompletesTheLevel() throws Exception {
		assertEquals("Bamum Si", activity.getTitle().toString());
		countdownAndExposure();
		// The 80-unit figure is fitted into a square of side min(width, height - 50), so a 480×800
		// board gives a scale of 6.
		draw(BAMUM_SI, Math.min(board.getWidth(), board.getHeight() - 50) / 80f);

		AlertDialog dialog = ready();
		assertTrue("score " + activity.score, activity.score > 500);
		assertEquals("Level 2 completed", shadowOf(dialog).getTitle().toString());
		assertEquals("Your score: " + activity.score, shadowOf(dialog).getMessage().toString());
		assertEquals("Repeat", ((Button) activity.findViewById(R.id.readyButton)).getText().toString());

		// The positive button finishes the activity with a result naming this level, the next one
		// and the score.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent result = shadowOf(activity).getResultIntent();
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals(2, result.getIntExtra("level", 0));
		assertEquals(3, result.getIntExtra("next_level", 0));
		assertTrue(result.getBooleanExtra("is_completed", false));
		assertEquals(activity.score, result.getIntExtra("score", 0));
		assertTrue(activity.isFinishing());

		controller.pause().stop().destroy();
		assertNull(board.pattern);
	}

	@Test
	public void scribblesAndEmptyDrawingsFail() throws Exception {
		countdownAndExposure();
		// This is one zigzag stroke in the top-left corner, away from the figure: at scale 4 it
		// runs from (20,20) to (20,68).
		int[][] scribble = { { 5, 5, 15, 8, 5, 11, 15, 14, 5, 17 } };
		draw(scribble, 4);
		activity.findViewById(R.id.clearButton).performClick();
		assertTrue(board.path.isEmpty());
		draw(scribble, 4);

		AlertDialog dialog = ready();
		assertTrue("score " + activity.score, activity.score < 500);
		assertEquals("Level 2 failed", shadowOf(dialog).getTitle().toString());
		// A failed level hides the positive button, so the test leaves through the ready button
		// instead.
		assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());

		activity.findViewById(R.id.readyButton).performClick();
		Intent result = shadowOf(activity).getResultIntent();
		// A failed result names the same level as next, with score 0 and not completed.
		assertEquals(2, result.getIntExtra("next_level", 0));
		assertEquals(0, result.getIntExtra("score", -1));
		assertFalse(result.getBooleanExtra("is_completed", true));

		// A fresh activity for the same level is scored with nothing drawn at all.
		openLevel();
		countdownAndExposure();
		ready();
		assertTrue("score " + activity.score, activity.score < 500);
	}

	@Test
	public void leavingCancelsTheScoring() throws Exception {
		// The scoring has run, but its result still waits for the main looper when the screen goes.
		countdownAndExposure();
		draw(BAMUM_SI, Math.min(board.getWidth(), board.getHeight() - 50) / 80f);
		activity.findViewById(R.id.readyButton).performClick();
		controller.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowAlertDialog.getLatestDialog());
	}

	@Test
	public void cellComparatorScoresMissingStrokesLower() {
		Paint paint = new Paint();
		paint.setStrokeWidth(6);
		Bitmap figure = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		Bitmap same = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		Bitmap part = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		for (Bitmap b : new Bitmap[] { figure, same, part }) {
			Canvas c = new Canvas(b);
			c.drawColor(Color.WHITE);
			// All three bitmaps get the falling diagonal, and figure and same also get the rising
			// one, so part lacks one of the two strokes of the figure.
			c.drawLine(20, 20, 180, 180, paint);
			if (b != part)
				c.drawLine(20, 180, 180, 20, paint);
		}
		// Identical bitmaps give the top value of 1000, and missing one of the two strokes drops
		// the value below 700.
		assertEquals(1000f, new BitmapComparator(figure, same, 10).getDifference(), 0.01f);
		assertTrue(new BitmapComparator(figure, part, 10).getDifference() < 700);
	}
}
