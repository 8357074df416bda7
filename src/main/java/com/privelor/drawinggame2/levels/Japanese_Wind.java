/*
 * Builds a shape of lines and quadratic curves in an 85-unit design box, then scales it in place
 * to the view and draws it with the caller's paint.
 */
package com.privelor.drawinggame2.levels;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class Japanese_Wind extends Level{

    private Path path;

    public Japanese_Wind () {
        path = new Path();
        // This is one connected stroke: it curves up to the top corners, runs across and down, and
        // ends at (79,54), the largest x in the shape.
        path.moveTo(14f, 63f);
        path.quadTo(21f, 59f, 22f, 44f);
        path.lineTo(22f, 6f);
        path.lineTo(66f, 6f);
        path.lineTo(66f, 40f);
        path.quadTo(67f, 56f, 76f, 63f);
        path.lineTo(79f, 54f);

        path.moveTo(44f, 59f);
        path.lineTo(44f, 18f);

        path.moveTo(30f, 18f);
        path.lineTo(58f, 17f);

        path.moveTo(32f, 49f);
        path.lineTo(32f, 30f);
        path.lineTo(56f, 30f);
        path.lineTo(56f, 43f);
        path.lineTo(32f, 43f);

        path.moveTo(28f, 63f);
        path.lineTo(60f, 59f);
        path.moveTo(57f, 54f);
        path.lineTo(63f, 65f);
    }

    @Override
    public void drawShape(Canvas canvas, Paint paint) {
        canvas.drawPath(path, paint);
    }

    @Override
    public void setSize(int width, int height) {
        Matrix matrix = new Matrix();
        float scale = Math.min(width, height-50);
        // For example, width 1020 with height 2000 gives a factor of 12, so (79,54) maps to
        // (948,648).
        matrix.preScale(scale/85f, scale/85f);
        path.transform(matrix);
    }
}
