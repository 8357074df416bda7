/*
 * Builds lines and two crossing curves, scales them in place to the view, and draws them with the
 * caller's paint.
 */
package com.privelor.drawinggame2.levels;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Coordinates stay within 42 x 62, inside a 62-unit box.
 */
public class Mycenaean_De extends Level {

    private Path path;

    public Mycenaean_De() {
        path = new Path();

        path.moveTo(15f, 30f);
        path.lineTo(38f, 30f);
        path.moveTo(21f, 30f);
        // Both curves start on the bar at y 30 and share control point (27,40), but they end at
        // opposite sides of the base, so they cross.
        path.quadTo(27f, 40f, 36f, 62f);
        path.moveTo(34f, 30f);
        path.quadTo(27f, 40f, 17f, 62f);

        path.moveTo(12f, 6f);
        path.lineTo(18f, 24f);
        path.lineTo(26f, 7f);
        path.lineTo(33f, 24f);
        path.lineTo(39f, 6f);

        path.moveTo(14f, 17f);
        path.lineTo(9f, 21f);
        path.moveTo(36f, 15f);
        path.lineTo(42f, 21f);
    }

    @Override
    public void drawShape(Canvas canvas, Paint paint) {
        canvas.drawPath(path, paint);
    }

    @Override
    public void setSize(int width, int height) {
        Matrix matrix = new Matrix();
        float scale = Math.min(width, height-50);
        // For example, 620 by 800 gives min(620, 750) = 620, a factor of 10, so (42,21) maps to
        // (420,210).
        matrix.preScale(scale/62f, scale/62f);
        path.transform(matrix);
    }
}
