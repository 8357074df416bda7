/*
 * Base class for board screens: it holds the DrawingBoard and declares draw, which each subclass
 * implements to return a BoardState. drawStrips paints the background that the shown subclasses
 * draw first. The static gray paints are shared by every instance.
 */
package com.privelor.drawinggame2.states;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;

import com.privelor.drawinggame2.DrawingBoard;

public abstract class BoardState {
	
	protected DrawingBoard board;


	public static Paint dkgrayPaint = new Paint();
	static {
		dkgrayPaint.setDither(true);
		dkgrayPaint.setColor(Color.DKGRAY);
		dkgrayPaint.setAlpha(150);
		dkgrayPaint.setStyle(Style.FILL_AND_STROKE);
		dkgrayPaint.setStrokeJoin(Paint.Join.ROUND);
		dkgrayPaint.setStrokeCap(Paint.Cap.ROUND);
		dkgrayPaint.setStrokeWidth(2);	
	}
	
	
	public static Paint grayPaint = new Paint();
	static {
		grayPaint.setDither(true);
		grayPaint.setColor(Color.GRAY);
		grayPaint.setAlpha(150);
		grayPaint.setStyle(Style.FILL_AND_STROKE);
		grayPaint.setStrokeJoin(Paint.Join.ROUND);
		grayPaint.setStrokeCap(Paint.Cap.ROUND);
		grayPaint.setStrokeWidth(1);
	}

	
	public BoardState(DrawingBoard board){
		this.board = board;
	}

	public abstract BoardState draw(Canvas c);
	
	public void drawStrips(Canvas c){
		float h = c.getHeight();
		float w = c.getWidth();
		
		Bitmap pattern = board.pattern;
		int density = pattern.getDensity();
		float ph = pattern.getScaledHeight(density);
		float pw = pattern.getScaledWidth(density);
		
		// The extra 2 tiles cover the partial edge. With w=1080 and pw=500, i runs from 0 to 4,
		// which gives five columns of tiles.
		for(int i=0; i<(w/pw)+2; i++){
			for(int j=0; j<(h/ph)+2; j++){
				c.drawBitmap(pattern, i*pw, j*ph, null);
			}
		}
		
		// x = 0, 50 and 100 use the dark paint, while 25 and 75 use the light gray one.
		for(int x=0;x<w;x+=25)
			if(x%50 == 0)
				c.drawLine(x, 0, x, h, dkgrayPaint);
			else
				c.drawLine(x, 0, x, h, grayPaint);

		
		for(int y=0;y<h;y+=25)
			if(y%50 == 0)
				c.drawLine(0, y, w, y, dkgrayPaint);
			else
				c.drawLine(0, y, w, y, grayPaint);

	}
}
