/*
 * Abstract base that each level shape extends, with one sizing hook and one drawing hook.
 */
package com.privelor.drawinggame2.levels;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class Level {
    public abstract void drawShape(Canvas canvas, Paint paint);
    public abstract void setSize(int width, int height);
}
