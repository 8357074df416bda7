/*
 * Keeps a fixed stroke drawing on a 60-unit grid, built once in the constructor from straight and
 * quadratic strokes; setSize scales it in place and drawShape draws the result.
 */
package com.privelor.drawinggame2.levels;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class Chinese_Monkey extends Level {

	private Path path = new Path();

	public Chinese_Monkey() {
		path.moveTo(7, 7);
		path.lineTo(12, 14);
		path.lineTo(16, 29);
		path.lineTo(16, 46);
		// quadTo takes a control point and then an end point, so this stroke bends toward (15, 52)
		// and ends at (11, 53), where the next lineTo continues.
		path.quadTo(15, 52, 11, 53);
		path.lineTo(6, 50);
		path.moveTo(4, 23);
		path.lineTo(18, 6);
		path.moveTo(4, 42);
		path.lineTo(15, 27);
		path.moveTo(27, 5);
		path.lineTo(17, 28);
		path.moveTo(25, 14);
		path.lineTo(25, 53);

		path.moveTo(33, 7);
		path.lineTo(47, 7);
		path.lineTo(45, 17);
		path.moveTo(32, 17);
		path.lineTo(55, 17);

		path.moveTo(29, 36);
		path.lineTo(56, 36);

		path.moveTo(40, 36);
		path.quadTo(38, 45, 29, 53);

		path.moveTo(45, 36);
		path.quadTo(47, 46, 53, 51);

		path.moveTo(41, 27);
		path.lineTo(41, 36);

		path.moveTo(51, 26);
		path.lineTo(35, 26);

		path.moveTo(35, 22);
		path.lineTo(31, 31);
	}

	@Override
	public void drawShape(Canvas c, Paint paint) {
		c.drawPath(path, paint);
	}

	@Override
	public void setSize(int width, int height) {
		Matrix m = new Matrix();
		float scale = Math.min(width, height - 50);
		m.preScale(scale / 60, scale / 60);

		path.transform(m);
	}
}
