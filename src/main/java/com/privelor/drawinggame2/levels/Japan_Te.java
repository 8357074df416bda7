/*
 * Keeps three strokes on a 500-unit grid, scaled in place by setSize and drawn by drawShape.
 */
package com.privelor.drawinggame2.levels;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class Japan_Te extends Level {

	Path path = new Path();

	public Japan_Te() {
		path.moveTo(130, 100);
		path.lineTo(350, 80);

		path.moveTo(75, 200);
		path.lineTo(420, 170);

		path.moveTo(280, 210);
		path.quadTo(235, 325, 135, 435);

	}

	@Override
	public void setSize(int width, int height) {
		Matrix m = new Matrix();
		float scale = Math.min(width, height - 50);
		// With scale 1000 each unit is 2 pixels, so the curve's end at (135, 435) lands at (270,
		// 870).
		m.preScale(scale / 500, scale / 500);

		path.transform(m);
	}

	@Override
	public void drawShape(Canvas c, Paint paint) {
		c.drawPath(path, paint);
	}
}
