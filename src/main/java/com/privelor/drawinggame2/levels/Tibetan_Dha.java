/*
 * Builds connected lines and quadratic curves, scales them in place to the view, and draws them
 * with the caller's paint. setSize changes the stored path, so each call compounds on the last.
 */
package com.privelor.drawinggame2.levels;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Strokes span roughly x 5..29 and y 7..54 in a 54-unit box.
 */
public class Tibetan_Dha extends Level {

    private Path path;

    public Tibetan_Dha () {
        path = new Path();

        path.moveTo(6f, 7f);
        path.lineTo(28f, 7f);
        path.moveTo(22f, 7f);
        path.lineTo(27f, 17f);
        path.lineTo(15f, 17f);
        path.quadTo(7f, 24f, 5f, 38f);
        path.moveTo(13f, 26f);
        path.lineTo(27f, 26f);
        path.moveTo(17f, 26f);
        path.lineTo(11f, 34f);
        path.quadTo(16f, 36f, 20f, 43f);
        path.moveTo(17f, 37f);
        path.quadTo(25f, 33f, 29f, 38f);
        path.quadTo(28f, 48f, 25f, 54f);
    }

    @Override
    public void setSize(int width, int height) {
        Matrix matrix = new Matrix();
        // Since the box is 54 units and the path starts at the origin, the scaled shape ends at
        // least 50 pixels above the bottom. With 1200 by 1130, min(1200, 1080) = 1080, so the
        // lowest point (25,54) lands at y 1080.
        float scale = Math.min(width, height-50);
        // e.g. scale 1080 gives a factor of 20, applied to the path in place.
        matrix.preScale(scale/54f, scale/54f);
        path.transform(matrix);
    }

    @Override
    public void drawShape(Canvas canvas, Paint paint) {
        canvas.drawPath(path, paint);
    }
}
