package com.privelor.drawinggame2.levels;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Uses a 290-unit box, as the tail ends at y = 290, and, unlike the other levels, the full
 * height with nothing subtracted.
 */
public class Tibetan_Zha extends Level {

    Path path = new Path();

    public Tibetan_Zha() {
        path.moveTo(35, 160);
        path.quadTo(20, 120, 25, 80);
        path.lineTo(65, 35);
        path.lineTo(135, 35);
        path.quadTo(150, 50, 140, 110);
        // Adds a closed oval contour in the middle of the outline.
        path.addOval(new RectF(75, 85, 135, 135), Path.Direction.CCW);
        path.lineTo(135, 290);
    }

    @Override
    public void drawShape(Canvas canvas, Paint paint) {
        canvas.drawPath(path,paint);
    }

    @Override
    public void setSize(int width, int height) {
        Matrix matrix = new Matrix();
        float scale = Math.min(width, height);
        // e.g. scale 1160 gives a factor of 4.
        matrix.preScale(scale/290f, scale/290f);
        path.transform(matrix);
    }
}
