/*
 * Builds straight strokes in an 80-unit design box, scales them in place to fit the view, and
 * draws them with the caller's paint. Each moveTo starts a separate stroke, so no line joins the
 * pieces.
 */
package com.privelor.drawinggame2.levels;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class Japanese_Snow extends Level {

    private Path path;

    public Japanese_Snow () {
        path = new Path();

        path.moveTo(17f, 10f);
        path.lineTo(67f, 10f);
        path.moveTo(42f, 10f);
        path.lineTo(42f, 42f);

        path.moveTo(12f, 30f);
        path.lineTo(12f, 20f);
        path.lineTo(72f,20f);
        path.lineTo(72f, 30f);

        path.moveTo(17f, 50f);
        path.lineTo(66f, 50f);
        path.lineTo(66f, 74f);

        path.moveTo(17f, 60f);
        path.lineTo(66f, 60f);
        path.moveTo(17f, 70f);
        path.lineTo(66f, 70f);

        path.moveTo(21f, 29f);
        path.lineTo(33f, 29f);
        path.moveTo(21f, 39f);
        path.lineTo(33f, 39f);

        path.moveTo(51f, 29f);
        path.lineTo(63f, 29f);
        path.moveTo(51f, 39f);
        path.lineTo(63f, 39f);
    }

    @Override
    public void drawShape(Canvas canvas, Paint paint) {
        canvas.drawPath(path, paint);
    }

    @Override
    public void setSize(int width, int height) {
        Matrix matrix = new Matrix();
        // This fits the 80-unit box into the smaller of the width and the height minus 50. For
        // example, 1080 by 1920 gives min(1080, 1870) = 1080, a factor of 13.5, so (72,20) lands
        // at (972,270).
        float scale = Math.min(width, height-50);
        matrix.preScale(scale/80f, scale/80f);
        path.transform(matrix);
    }
}
