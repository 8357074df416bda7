/*
 * Draws every level of the three fixed series on a white board, checks that each one leaves ink,
 * and checks that level numbers run from 1 to the series size.
 */
package com.privelor.drawinggame2;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.privelor.drawinggame2.levels.Level;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SeriesTest {

	/**
	 * Returns true as soon as one pixel is anything but opaque white. SeriesChoiceActivityTest
	 * uses it too.
	 */
	static boolean hasInk(Bitmap bitmap) {
		int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
		bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
		for (int pixel : pixels)
			if (pixel != Color.WHITE)
				return true;
		return false;
	}

	@Test
	public void everyLevelLoadsAndDraws() {
		Context context = RuntimeEnvironment.getApplication();
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(4);
		for (Series series : new Series[] { new JapaneseSeries(context), new ChineseSeries(context),
				new OtherSeries(context) }) {
			int size = series.levels().size();
			// Levels are numbered from 1: levels 1 to size load, while 0 and size + 1 must throw.
			for (int n = 1; n <= size; n++) {
				Level level = series.getLevel(context, n);
				// The level is sized to match the 300×350 bitmap it draws on.
				level.setSize(300, 350);
				Bitmap board = Bitmap.createBitmap(300, 350, Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(board);
				canvas.drawColor(Color.WHITE);
				level.drawShape(canvas, paint);
				// The message names the failing series and level.
				assertTrue(series.name() + " " + n, hasInk(board));
			}
			assertThrows(RuntimeException.class, () -> series.getLevel(context, 0));
			assertThrows(RuntimeException.class, () -> series.getLevel(context, size + 1));
		}
	}
}
