/*
 * Keeps a fixed stroke drawing on a 128-unit grid; setSize scales the stored path in place to a
 * square of side min(width, height - 50) before drawShape draws it.
 */
package com.privelor.drawinggame2.levels;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class Japan_Red extends Level {

	private Path path = new Path();

	public Japan_Red() {
		path.moveTo(16, 62);
		path.lineTo(110, 50);

		path.moveTo(65, 10);
		path.lineTo(65, 55);

		path.moveTo(45, 35);
		path.lineTo(85, 30);

		path.moveTo(53, 62);
		path.quadTo(50, 90, 35, 110);

		path.moveTo(72, 63);
		path.lineTo(72, 110);
		// This curve hooks back up from (72, 110) to end at (62, 105).
		path.quadTo(69, 115, 62, 105);

		path.moveTo(32, 80);
		path.lineTo(23, 92);

		path.moveTo(89, 75);
		path.lineTo(104, 88);
	}

	@Override
	public void drawShape(Canvas c, Paint paint) {
		c.drawPath(path, paint);
	}

	@Override
	public void setSize(int width, int height) {
		Matrix m = new Matrix();
		float scale = Math.min(width, height - 50);
		m.preScale(scale / 128, scale / 128);

		path.transform(m);
	}
}
