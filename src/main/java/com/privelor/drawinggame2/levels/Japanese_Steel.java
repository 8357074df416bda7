/*
 * Builds strokes, one of them curved, in a 75-unit design box, with coordinates from x 6 to 68 and
 * y 12 to 74. setSize scales the path in place, and drawShape renders it as currently scaled with
 * the caller's paint.
 */
package com.privelor.drawinggame2.levels;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class Japanese_Steel extends Level {

    private Path path;

    public Japanese_Steel() {
        path = new Path();

        path.moveTo(37f, 74f);
        path.lineTo(37f, 12f);
        path.lineTo(68f, 12f);
        path.lineTo(68f, 74f);
        path.lineTo(63f, 74f);

        path.moveTo(44f, 32f);
        path.lineTo(60f, 32f);
        path.moveTo(52f, 32f);
        path.lineTo(52f, 60f);

        path.moveTo(44f, 43f);
        path.lineTo(44f, 63f);
        path.moveTo(60f, 43f);
        path.lineTo(60f, 63f);

        path.moveTo(45f, 60f);
        path.lineTo(59f, 60f);

        path.moveTo(47f, 21f);
        path.lineTo(48f, 25f);
        path.moveTo(58f, 19f);
        path.lineTo(54f, 32f);


        path.moveTo(18f, 29f);
        path.lineTo(18f, 68f);

        path.moveTo(12f, 29f);
        path.lineTo(25f, 29f);

        path.moveTo(8f, 41f);
        path.lineTo(28f, 41f);

        path.moveTo(8f, 72f);
        path.lineTo(29f, 67f);

        path.moveTo(18f, 12f);
        // The curve and the next line both start at (18,12), so two strokes branch from one point.
        path.quadTo(14f, 24f, 6f, 31f);
        path.moveTo(18f, 12f);
        path.lineTo(29f, 24f);

        path.moveTo(9f, 52f);
        path.lineTo(11f, 61f);
        path.moveTo(28f, 50f);
        path.lineTo(27f, 59f);
    }

    @Override
    public void drawShape(Canvas canvas, Paint paint) {
        canvas.drawPath(path, paint);

    }

    @Override
    public void setSize(int width, int height) {
        Matrix matrix = new Matrix();
        float scale = Math.min(width, height-50);

        // Scaling changes the stored path, so a second call multiplies the factor again. For
        // example, 900 by 1000 gives min(900, 950) = 900, a factor of 12, so (68,74) goes to
        // (816,888).
        matrix.preScale(scale / 75f, scale / 75f);
        path.transform(matrix);
    }
}
