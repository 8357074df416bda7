/*
 * Starts whatever activity the manifest names as launcher, renders its window to a PNG and checks
 * the captions each series button draws. captionOf records text by handing onDraw a Canvas whose
 * drawText keeps the strings in call order instead of painting them. SeriesChoiceActivityTest
 * reuses it.
 */
package com.privelor.drawinggame2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its host does: the launcher activity named by the manifest, its window
 * written to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/** The title and caption a series button draws, caption first. */
	static List<String> captionOf(SeriesButton button) {
		final List<String> texts = new ArrayList<String>();
		button.onDraw(new Canvas() {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				texts.add(text);
			}
		});
		return texts;
	}

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launcher is resolved through the package manager, so the test follows the manifest
		// rather than naming an activity class.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		View window = activity.getWindow().getDecorView();
		Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		// The laid-out decor view is drawn into a bitmap of its own size.
		window.draw(new Canvas(screen));
		// The path is relative to the working directory, and the absolute path is printed so the
		// image can be found.
		File png = new File("target/start.png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(png)) {
			// Quality 100 has no effect on lossless PNG.
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("The launcher screen: " + png);

		// With nothing completed, each fixed series shows 0 over its level count and the random
		// series shows no age.
		assertEquals(List.of("0 / 20", "Japanese"), captionOf((SeriesButton) activity.findViewById(R.id.japanese_series_button)));
		assertEquals(List.of("0 / 10", "Chinese"), captionOf((SeriesButton) activity.findViewById(R.id.chinese_series_button)));
		assertEquals(List.of("0 / 10", "Other"), captionOf((SeriesButton) activity.findViewById(R.id.other_series_button)));
		assertEquals(List.of("Age: -", "Random"), captionOf((SeriesButton) activity.findViewById(R.id.random_series_button)));
	}
}
