/*
 * Keeps a fixed stroke drawing on a 50-unit grid in which every moveTo opens a separate stroke;
 * setSize scales the stored path in place before drawShape draws it.
 */
package com.privelor.drawinggame2.levels;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class Japanese_Pearl extends Level {

	private Path path = new Path();

	public Japanese_Pearl() {
		path.moveTo(12, 11);
		path.lineTo(11, 37);

		path.moveTo(4, 10);
		path.lineTo(20, 10);

		path.moveTo(5, 22);
		path.lineTo(18, 22);

		path.moveTo(5, 40);
		path.lineTo(20, 34);

		path.moveTo(31, 4);
		path.lineTo(31, 46);

		path.moveTo(19, 25);
		path.lineTo(45, 25);

		path.moveTo(32, 25);
		path.quadTo(26, 36, 17, 44);

		path.moveTo(34, 25);
		path.quadTo(38, 36, 45, 40);

		path.moveTo(22, 14);
		path.lineTo(41, 14);

		path.moveTo(25, 10);
		path.lineTo(20, 18);
	}

	@Override
	public void setSize(int width, int height) {
		Matrix m = new Matrix();
		float scale = Math.min(width, height - 50);
		// With width 400 and height 500 the scale is min(400, 450) = 400, which is 8 pixels per
		// unit.
		m.preScale(scale / 50, scale / 50);

		path.transform(m);
	}

	@Override
	public void drawShape(Canvas c, Paint paint) {
		c.drawPath(path, paint);
	}
}
