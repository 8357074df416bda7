/*
 * Builds a Matrix that maps the bounding box of the user's path onto the bounding box of the
 * level's shape. Both are drawn onto white at w by h, one after the other, into the same pixel
 * buffer, and the first non-white pixel found from each side gives the box edges. getMatrix fills
 * the pattern* fields, so it must run before getCenter.
 */
package com.privelor.drawinggame2.states;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import com.privelor.drawinggame2.levels.Level;

public class PathNormalizer {

	private final int w;
	private final int h;
	private int[] matrix;
	private final Level level;
	private final Path path;
	private final Paint paint;

	Integer patternTop;
	Integer patternLeft;
	Integer patternBottom;
	Integer patternRight;
	
	/**
	 * The shape is drawn with the same paint as the path, so stroke width affects both boxes
	 * alike.
	 */
	private void fromLevel(Level level,Paint paint,  int[] matrix){
		Bitmap pattern = Bitmap.createBitmap(w, h, Config.ARGB_8888);
		Canvas patternCanvas = new Canvas(pattern);
		patternCanvas.drawColor(Color.WHITE);
		level.drawShape(patternCanvas, paint);
		pattern.getPixels(matrix, 0, w, 0, 0, w, h);
		pattern.recycle();
	}

	private void fromPath(Path path, Paint paint, int[] matrix){
		Bitmap user = Bitmap.createBitmap(w, h, Config.ARGB_8888);
		Canvas userCanvas = new Canvas(user);
		userCanvas.drawColor(Color.WHITE);
		userCanvas.drawPath(path, paint);
		user.getPixels(matrix, 0, w, 0, 0, w, h);
		user.recycle();
	}
	
	public PathNormalizer(Level _level, Path _path, Paint _paint, int _w, int _h){
		w=_w;
		h=_h;
		
		matrix = new int[w * h];
		
		level = _level;
		path = _path;
		paint = _paint;
	}
	
	private int getPixel(int[] m, int x, int y) {
		return m[y*w+x];
	}

	/**
	 * Each find* method returns an inclusive edge coordinate, or null when every pixel is white.
	 */
	private Integer findTop(int[] matrix){
		for(int y=0; y<h; y++)
			for(int x=0; x<w; x++)
				if(getPixel(matrix, x, y) != Color.WHITE)
					return y;
		return null;
	}
	
	private Integer findLeft(int[] matrix){
		for(int x=0; x<w; x++)
			for(int y=0; y<h; y++)
				if(getPixel(matrix, x, y) != Color.WHITE)
					return x;
		return null;
	}

	private Integer findRight(int[] matrix){
		for(int x=w-1; x>=0; x--)
			for(int y=h-1; y>=0; y--)
				if(getPixel(matrix, x, y) != Color.WHITE)
					return x;
		return null;
	}
	
	private Integer findBottom(int[] matrix){
		for(int y=h-1; y>=0; y--)
			for(int x=w-1; x>=0; x--)
				if(getPixel(matrix, x, y) != Color.WHITE)
					return y;
		return null;
	}
	
	public Matrix getMatrix(){
		// The pattern edges are stored in fields because the buffer is reused for the path next.
		fromLevel(level, paint, matrix);
		patternTop = findTop(matrix);
		patternLeft = findLeft(matrix);
		patternBottom = findBottom(matrix);
		patternRight = findRight(matrix);
		
		fromPath(path, paint, matrix);
		Integer userTop = findTop(matrix);
		Integer userLeft = findLeft(matrix);
		Integer userBottom = findBottom(matrix);
		Integer userRight = findRight(matrix);

		Matrix m = new Matrix();
		
		// an empty user drawing leaves the identity matrix
		if(userTop!=null){
			m.postTranslate(-userLeft, -userTop);

			// For example, take a user box of 100..300 by 50..250 and a pattern box of 200..600 by
			// 100..500. The matrix translates by (-100, -50), scales by 2, and translates by (200,
			// 100), so the user corner (300, 250) lands on (600, 500).
			float px = (float)(patternRight - patternLeft) / (userRight - userLeft);
			// Both top minus bottom values are negative, so the ratio is the positive height
			// ratio.
			float py = (float)(patternTop - patternBottom) / (userTop - userBottom);
			m.postScale(px, py);

			m.postTranslate(patternLeft, patternTop);
		}
		
		return m;
	}

	public Point getCenter(){
		// Integer midpoint of the pattern box, so 200..600 gives x = 400.
		return new Point(patternLeft + (patternRight - patternLeft)/2, patternTop + (patternBottom - patternTop)/2);
	}
	
	public void recycle(){
		// Drops the buffer so it can be reclaimed, and getMatrix needs it afterward.
		matrix = null;
		System.gc();
	}
	
}
