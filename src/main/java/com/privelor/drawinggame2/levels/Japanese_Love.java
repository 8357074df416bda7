/*
 * Keeps a fixed stroke drawing on a 75-unit grid that mixes straight and quadratic strokes;
 * setSize scales it in place to a square and drawShape draws it.
 */
package com.privelor.drawinggame2.levels;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class Japanese_Love extends Level {

	private Path path = new Path();

	public Japanese_Love() {
		path.moveTo(9, 35);
		path.lineTo(9, 27);
		path.lineTo(68, 27);
		path.lineTo(68, 35);

		path.moveTo(28, 33);
		path.lineTo(28, 43);
		path.lineTo(50, 43);
		path.lineTo(50, 39);

		path.moveTo(12, 13);
		path.lineTo(60, 9);

		path.moveTo(55, 52);
		path.lineTo(25, 52);

		path.moveTo(57, 52);
		path.quadTo(43, 65, 9, 71);

		path.moveTo(24, 52);
		path.quadTo(38, 65, 69, 71);

		path.moveTo(31, 44);
		path.quadTo(26, 54, 9, 59);

		path.moveTo(37, 34);
		path.lineTo(40, 36);

		path.moveTo(19, 37);
		path.lineTo(14, 43);

		path.moveTo(58, 36);
		path.lineTo(63, 41);

		// These two strokes are each one unit long, so they show as dots.
		path.moveTo(21, 20);
		path.lineTo(22, 21);

		path.moveTo(37, 19);
		path.lineTo(38, 20);

		path.moveTo(56, 17);
		path.lineTo(51, 26);
	}

	@Override
	public void drawShape(Canvas c, Paint paint) {
		c.drawPath(path, paint);
	}

	@Override
	public void setSize(int width, int height) {
		Matrix m = new Matrix();
		float scale = Math.min(width, height - 50);
		// Scale 600 gives 8 pixels per unit, so the farthest point (69, 71) lands at (552, 568).
		m.preScale(scale / 75, scale / 75);

		path.transform(m);
	}

}
