/*
 * Builds three curved strokes in a 35-unit design box, with every point between 2 and 30 on each
 * axis. It then scales them in place and draws them with the caller's paint.
 */
package com.privelor.drawinggame2.levels;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class Persian_Gaf extends Level {

    private Path path;

    public Persian_Gaf () {
        path = new Path();

        path.moveTo(2f, 18f);
        path.quadTo(4f, 23f, 8f, 23f);
        path.lineTo(17f, 23f);
        path.quadTo(21f, 21f, 23f, 18f);

        path.moveTo(27f, 7f);
        path.quadTo(17f, 13f, 19f, 14f);
        path.lineTo(30f, 23f);

        path.moveTo(25f, 2f);
        path.quadTo(20f, 4f, 16f, 8f);
    }

    @Override
    public void drawShape(Canvas canvas, Paint paint) {
        canvas.drawPath(path, paint);
    }

    @Override
    public void setSize(int width, int height) {
        Matrix matrix = new Matrix();
        float scale = Math.min(width, height-50);
        // For example, width 700 with a height over 750 gives a factor of 20, so (30,23) maps to
        // (600,460).
        matrix.preScale(scale/35f, scale/35f);
        path.transform(matrix);
    }


}
