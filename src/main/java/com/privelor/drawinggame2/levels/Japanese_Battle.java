/*
 * Keeps a fixed stroke drawing on a 75-unit grid built from straight segments only; setSize scales
 * the stored path in place and drawShape draws it afterward.
 */
package com.privelor.drawinggame2.levels;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class Japanese_Battle extends Level {

	private Path path = new Path();

	public Japanese_Battle() {
		// Starting at the bottom, this stroke rises and traces a box, ending on its left side at
		// (9, 25) without closing the path.
		path.moveTo(9, 70);
		path.lineTo(9, 8);
		path.lineTo(32, 8);
		path.lineTo(32, 25);
		path.lineTo(9, 25);

		path.moveTo(9, 16);
		path.lineTo(32, 16);

		path.moveTo(62, 69);
		path.lineTo(68, 69);
		path.lineTo(68, 8);
		path.lineTo(44, 8);
		path.lineTo(44, 25);
		path.lineTo(66, 25);

		path.moveTo(44, 16);
		path.lineTo(68, 16);

		// The box is closed by returning to (19, 41) with a lineTo, not with close().
		path.moveTo(19, 41);
		path.lineTo(35, 41);
		path.lineTo(35, 50);
		path.lineTo(19, 50);
		path.lineTo(19, 41);

		path.moveTo(17, 33);
		path.lineTo(37, 33);

		path.moveTo(18, 68);
		path.lineTo(39, 64);

		path.moveTo(32, 65);
		path.lineTo(33, 57);

		path.moveTo(23, 59);
		path.lineTo(22, 56);

		path.moveTo(50, 66);
		path.lineTo(55, 66);
		path.lineTo(55, 32);

		path.moveTo(44, 40);
		path.lineTo(60, 40);

		path.moveTo(44, 50);
		path.lineTo(46, 55);
	}

	@Override
	public void drawShape(Canvas c, Paint paint) {
		c.drawPath(path, paint);
	}

	@Override
	public void setSize(int width, int height) {
		Matrix m = new Matrix();
		float scale = Math.min(width, height - 50);
		m.preScale(scale / 75, scale / 75);

		path.transform(m);
	}
}
