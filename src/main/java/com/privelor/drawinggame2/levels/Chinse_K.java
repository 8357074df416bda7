/*
 * Keeps a fixed stroke drawing on a 55-unit grid, scaled in place by setSize and drawn by
 * drawShape.
 */
package com.privelor.drawinggame2.levels;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class Chinse_K extends Level {

	/**
	 * Package-private, so other classes in this package can read or change the path directly.
	 */
	Path path = new Path();

	public Chinse_K() {
		path.moveTo(19, 15);
		path.lineTo(23, 17);

		path.moveTo(10, 25);
		path.lineTo(25, 25);
		path.quadTo(20, 35, 5, 45);

		path.moveTo(30, 12);
		path.lineTo(30, 50);

		path.moveTo(30, 22);
		path.lineTo(50, 45);

		path.moveTo(35, 25);
		path.lineTo(45, 20);
	}

	@Override
	public void drawShape(Canvas c, Paint paint) {
		c.drawPath(path, paint);
	}

	@Override
	public void setSize(int width, int height) {
		Matrix m = new Matrix();
		float scale = Math.min(width, height - 50);
		m.preScale(scale / 55, scale / 55);

		path.transform(m);
	}
}
