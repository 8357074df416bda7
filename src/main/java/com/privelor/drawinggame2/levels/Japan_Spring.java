package com.privelor.drawinggame2.levels;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class Japan_Spring extends Level {

	private Path path = new Path();

	public Japan_Spring() {
		path.moveTo(31, 7);
		path.quadTo(26, 31, 7, 52);

		path.moveTo(12, 33);
		path.lineTo(50, 28);

		path.moveTo(38, 30);
		path.quadTo(44, 40, 56, 46);

		path.moveTo(20, 24);
		path.lineTo(42, 20);

		path.moveTo(19, 16);
		path.lineTo(46, 11);

		// A box drawn as four lines returning to (22, 44), not closed with close().
		path.moveTo(22, 44);
		path.lineTo(41, 43);
		path.lineTo(41, 64);
		path.lineTo(22, 64);
		path.lineTo(22, 44);

		path.moveTo(25, 53);
		path.lineTo(33, 52);
	}

	@Override
	public void drawShape(Canvas c, Paint paint) {
		c.drawPath(path, paint);
	}

	@Override
	public void setSize(int width, int height) {
		Matrix m = new Matrix();
		float scale = Math.min(width, height - 50);
		// 64-unit grid, as the box reaches y = 64, scaled into a square of side
		// min(width, height - 50); e.g. 640 gives 10 pixels per unit.
		m.preScale(scale / 64, scale / 64);

		path.transform(m);
	}
}
