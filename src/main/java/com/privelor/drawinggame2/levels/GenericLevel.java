/*
 * Turns either a ready Path or a bitmap resource into a level path; in the bitmap, each non-white
 * colour marks the two or three pixels of one stroke. extractPoints groups pixels by colour,
 * buildPath makes each group a line or a quadratic curve, and setSize stretches the result in
 * place to fit a square.
 */
package com.privelor.drawinggame2.levels;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GenericLevel extends Level {
	
	private Path path;
	private int patternWidth, patternHeight;

	public GenericLevel(Context context, int imageId) {

		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inDither = false;
		// Density scaling is off, so decoded pixel coordinates match the image's own.
		opt.inScaled = false;
		opt.inDensity = 0;
		
		Bitmap pattern = BitmapFactory.decodeResource(context.getResources(), imageId, opt);
		
		patternWidth = pattern.getWidth();
		patternHeight = pattern.getHeight();
		
		Map<Integer, List<Point>> points = extractPoints(pattern, patternWidth, patternHeight);
		pattern.recycle();

		path = buildPath(points);
	}
	
	public GenericLevel(Path path, int patternWidth, int patternHeight) {
		this.path = path;
		this.patternWidth = patternWidth;
		this.patternHeight = patternHeight;
	}

	private Map<Integer, List<Point>> extractPoints(Bitmap pattern, int w, int h) {
		Map<Integer, List<Point>> points = new HashMap<Integer, List<Point>>();

		System.out.println("w:" + pattern.getWidth() + " h:" + pattern.getHeight());

		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int color = pattern.getPixel(x, y);
				// Only exact opaque white is skipped; any other value, transparent included, is
				// collected as a point.
				if (color != Color.WHITE) {
					if (!points.containsKey(color))
						points.put(color, new ArrayList<Point>());
					points.get(color).add(new Point(x, y));
				}
			}
		}
		return points;
	}

	private static Path buildPath(Map<Integer, List<Point>> pointsMap) {
		Path _path = new Path();

		for (Integer color : pointsMap.keySet()) {
			List<Point> points = pointsMap.get(color);

			// A list exists only once a point is added, so it is never empty. Points follow
			// row-then-column scan order, so with three points the second one scanned becomes the
			// control point.
			_path.moveTo(points.get(0).x, points.get(0).y);

			if (points.size() == 2) {
				_path.lineTo(points.get(1).x, points.get(1).y);
			} else if (points.size() == 3) {
				_path.quadTo(points.get(1).x, points.get(1).y, points.get(2).x, points.get(2).y);
			} else {
				throw new RuntimeException("Wrong number of points -  " + points.size());
			}
		}
		return _path;
	}

	@Override
	public void drawShape(Canvas c, Paint paint) {
		c.drawPath(path, paint);
	}

	@Override
	public void setSize(int width, int height) {
		Matrix m = new Matrix();
		float scale = Math.min(width, height - 50);
		// Width and height scale separately: a 100 by 50 pattern with scale 600 gets factors 6 and
		// 12, which stretches it to fill the square.
		m.preScale(scale / patternWidth, scale / patternHeight);

		path.transform(m);
	}

}
