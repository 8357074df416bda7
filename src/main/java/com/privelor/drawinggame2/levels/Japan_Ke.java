/*
 * Keeps a fixed stroke drawing on a 390-unit grid, scaled in place by setSize and drawn by
 * drawShape.
 */
package com.privelor.drawinggame2.levels;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class Japan_Ke extends Level {

	Path path = new Path();

	public Japan_Ke() {
		path.moveTo(50, 60);
		// The curve bends toward control point (20, 200) and ends at (45, 360), where the next
		// line continues.
		path.quadTo(20, 200, 45, 360);
		path.lineTo(100, 300);

		path.moveTo(260, 40);
		path.quadTo(255, 290, 200, 390);

		path.moveTo(150, 160);
		path.lineTo(320, 120);
	}

	@Override
	public void setSize(int width, int height) {
		Matrix m = new Matrix();
		float scale = Math.min(width, height - 50);
		m.preScale(scale / 390, scale / 390);

		path.transform(m);
	}

	@Override
	public void drawShape(Canvas c, Paint paint) {
		c.drawPath(path, paint);
	}

}
