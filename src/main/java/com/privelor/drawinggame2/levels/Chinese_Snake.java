/*
 * Keeps a fixed stroke drawing on a 60-unit grid in which each moveTo starts a separate stroke;
 * setSize scales the whole path in place before drawShape draws it.
 */
package com.privelor.drawinggame2.levels;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class Chinese_Snake extends Level {

	private Path path = new Path();

	public Chinese_Snake() {
		path.moveTo(16, 6);
		path.lineTo(16, 50);

		path.moveTo(9, 39);
		path.lineTo(9, 18);
		path.lineTo(23, 18);
		path.lineTo(23, 33);
		path.lineTo(10, 33);

		path.moveTo(8, 53);
		path.lineTo(26, 47);

		path.moveTo(25, 42);
		path.lineTo(28, 52);

		path.moveTo(37, 23);
		path.lineTo(37, 52);
		path.lineTo(56, 52);
		path.lineTo(56, 47);

		path.moveTo(37, 36);
		path.lineTo(50, 28);

		path.moveTo(29, 22);
		path.lineTo(31, 15);
		path.lineTo(55, 15);
		path.lineTo(52, 22);

		path.moveTo(39, 4);
		path.lineTo(43, 8);
	}

	@Override
	public void drawShape(Canvas c, Paint paint) {
		c.drawPath(path, paint);
	}

	@Override
	public void setSize(int width, int height) {
		Matrix m = new Matrix();
		float scale = Math.min(width, height - 50);
		// With width 300 and height 400 the scale is min(300, 350) = 300, which is 5 pixels per
		// unit, so the widest point at x = 56 lands at 280.
		m.preScale(scale / 60, scale / 60);

		path.transform(m);
	}
}
