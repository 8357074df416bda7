/*
 * Keeps a fixed stroke drawing on a 60-unit grid; setSize must run before drawShape for the path
 * to appear at pixel size, because it rescales the stored path itself.
 */
package com.privelor.drawinggame2.levels;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class Chinse_Tiger extends Level {

	private Path path = new Path();

	public Chinse_Tiger() {
		path.moveTo(50, 16);
		path.lineTo(10, 16);
		path.lineTo(10, 41);
		path.quadTo(10, 47, 4, 57);

		path.moveTo(24, 4);
		path.lineTo(24, 30);
		path.lineTo(45, 30);
		path.lineTo(45, 24);

		path.moveTo(25, 9);
		path.lineTo(42, 9);

		path.moveTo(38, 21);
		path.lineTo(15, 26);

		// This stroke runs up, left and down in lines and ends in a curve, so a single moveTo
		// covers five segments.
		path.moveTo(51, 46);
		path.lineTo(51, 52);
		path.lineTo(35, 52);
		path.lineTo(35, 37);
		path.lineTo(23, 37);
		path.quadTo(21, 50, 12, 56);

	}

	@Override
	public void setSize(int width, int height) {
		Matrix m = new Matrix();
		float scale = Math.min(width, height - 50);
		m.preScale(scale / 60, scale / 60);

		path.transform(m);
	}

	@Override
	public void drawShape(Canvas c, Paint paint) {
		c.drawPath(path, paint);
	}
}
