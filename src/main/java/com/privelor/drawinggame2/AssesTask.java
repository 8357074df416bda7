/*
 * Scores the player's drawing against the level's shape on a background thread and hands the score
 * to the activity. doInBackground normalizes a copy of the path with PathNormalizer and renders
 * the level shape into a reference bitmap. It then redraws the path at several rotations into a
 * second bitmap and keeps the highest BitmapComparator_2 result. Each rotated path is also
 * assigned to the shared AssesmentState's path field. onPostExecute runs on the UI thread and
 * passes the integer score to showDialog as the dialog id.
 */
package com.privelor.drawinggame2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.AsyncTask;

import com.privelor.drawinggame2.levels.Level;
import com.privelor.drawinggame2.states.AssesmentState;
import com.privelor.drawinggame2.states.BitmapComparator_2;
import com.privelor.drawinggame2.states.PathNormalizer;

public class AssesTask extends AsyncTask<Bitmap, Integer, Float> {

	private Level level;

	public AssesTask(Activity _activity, AssesmentState _state, Level level, Path path, Paint _paint,
			int width, int height) {
		this.level = level;
		// Copying lets the transforms below change this task's path without altering the caller's
		// Path object.
		this.path = new Path(path);
		paint = _paint;
		w = width;
		h = height;
		state = _state;
		activity = _activity;
	}

	
	protected Float doInBackground(Bitmap... params) {
		PathNormalizer pn = new PathNormalizer(level, path, paint, w, h);
		Matrix matrix = pn.getMatrix();
		pn.recycle();
		path.transform(matrix);
		center = pn.getCenter();

		Bitmap leveBmp = Bitmap.createBitmap(w, h, Config.ARGB_8888);
		Canvas canvas = new Canvas(leveBmp);
		canvas.drawColor(Color.WHITE);
		level.drawShape(canvas, paint);

		// rotations of the drawing tried around its center; the best score wins
		int[] degrees = { 0, 2, -2, 5, -5, 8, -8, 10, -10, 15, -15 };
		float max = 0;
		Bitmap b2 = Bitmap.createBitmap(w, h, Config.RGB_565);
		canvas = new Canvas(b2);

		BitmapComparator_2 bc = new BitmapComparator_2(leveBmp, b2,
				Math.min(w, h) / 50);

		for (Integer deg : degrees) {

			Matrix m = new Matrix();
			m.postRotate(deg, center.x, center.y);
			currentPath = new Path(path);
			currentPath.transform(m);
			state.path = currentPath;

			// The canvas draws into b2, so clearing it removes the previous rotation before bc
			// compares the two bitmaps again.
			canvas.drawColor(Color.WHITE);
			canvas.drawPath(currentPath, paint);
			float result = bc.getDifference();
			if (result > max)
				max = result;
			// Once the best score passes 500, the remaining rotations are skipped.
			if (max > 500)
				break;
			System.gc();
		}
		b2.recycle();
		leveBmp.recycle();
		System.gc();
		return max;
	}

	protected void onPostExecute(Float result) {
		// The float score is truncated to an int and becomes the dialog id that onCreateDialog
		// receives.
		activity.showDialog(result.intValue());
	}

	private int w, h;

	private Paint paint;
	public Path currentPath;
	private Activity activity;

	private Path path;
	private Point center;
	private AssesmentState state;

}
