/*
 * Keeps a fixed stroke drawing on an 80-unit grid; setSize scales the path in place, so drawShape
 * draws it at pixel size only after setSize has run.
 */
package com.privelor.drawinggame2.levels;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class Bamum_Si extends Level {

	private Path path = new Path();

	public Bamum_Si() {
		path.moveTo(30, 13);
		path.lineTo(39, 77);

		path.moveTo(14, 38);
		path.lineTo(60, 20);
		path.lineTo(60, 42);
		path.lineTo(75, 35);

		// These last two strokes are each one unit long, so they show as dots.
		path.moveTo(52, 56);
		path.lineTo(52, 57);

		path.moveTo(73, 17);
		path.lineTo(74, 18);
	}

	@Override
	public void drawShape(Canvas c, Paint paint) {
		c.drawPath(path, paint);
	}

	@Override
	public void setSize(int width, int height) {
		Matrix m = new Matrix();
		float scale = Math.min(width, height - 50);
		m.preScale(scale / 80, scale / 80);

		path.transform(m);
	}
}
