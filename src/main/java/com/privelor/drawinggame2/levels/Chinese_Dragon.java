/*
 * Keeps a fixed stroke drawing on a 60-unit grid that setSize scales in place to a square of side
 * min(width, height - 50); drawShape then draws the scaled path.
 */
package com.privelor.drawinggame2.levels;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class Chinese_Dragon extends Level {

	private Path path = new Path();

	public Chinese_Dragon() {
		path.moveTo(8, 21);
		path.lineTo(54, 21);

		path.moveTo(36, 8);
		path.lineTo(43, 15);

		path.moveTo(36, 21);
		path.lineTo(36, 54);
		path.lineTo(54, 54);
		path.lineTo(54, 50);

		path.moveTo(48, 29);
		path.quadTo(36, 44, 22, 51);

		path.moveTo(26, 9);
		path.lineTo(26, 21);
		path.quadTo(21, 45, 8, 54);
	}

	@Override
	public void drawShape(Canvas c, Paint paint) {
		c.drawPath(path, paint);
	}

	@Override
	public void setSize(int width, int height) {
		Matrix m = new Matrix();
		float scale = Math.min(width, height - 50);
		// For example, width 480 and height 800 give scale 480, which is 8 pixels per unit, so
		// (54, 54) lands at (432, 432).
		m.preScale(scale / 60, scale / 60);

		path.transform(m);
	}
}
