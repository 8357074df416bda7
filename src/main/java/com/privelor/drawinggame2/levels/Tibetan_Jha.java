package com.privelor.drawinggame2.levels;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * 64-unit design box, as the lowest stroke ends at y = 64; the glyph has an upper and a lower
 * part split near y = 37.
 */
public class Tibetan_Jha extends Level {
    private Path path;

    @Override
    public void drawShape(Canvas canvas, Paint paint) {
        canvas.drawPath(path, paint);
    }

    public Tibetan_Jha () {
        path = new Path();

        path.moveTo(10f, 17f);
        path.lineTo(29f, 17f);
        path.moveTo(12f, 17f);
        path.quadTo(9f, 25f, 8f, 31f);
        // Continues from (8,31) without lifting, so both curves draw as one stroke.
        path.quadTo(19f, 29f, 34f, 39f);
        path.moveTo(10f, 23f);
        path.lineTo(29f, 23f);
        path.moveTo(32f, 15f);
        path.lineTo(29f, 12f);
        path.lineTo(36f, 9f);

        path.moveTo(9f, 37f);
        path.lineTo(20f, 37f);
        path.moveTo(13f, 37f);
        path.quadTo(9f, 42f, 9f, 45f);
        path.quadTo(14f, 46f, 16f, 51f);
        path.moveTo(15f, 47f);
        path.quadTo(22f, 42f, 27f, 49f);
        path.quadTo(26f, 56f, 21f, 64f);
    }

    @Override
    public void setSize(int width, int height) {
        Matrix matrix = new Matrix();
        float scale = Math.min(width, height-50);
        // e.g. scale 960 gives 15, so point (34,39) maps to (510,585).
        matrix.preScale(scale/64f, scale/64f);
        // Transforms the stored path in place.
        path.transform(matrix);
    }
}
