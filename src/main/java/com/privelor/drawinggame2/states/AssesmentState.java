/*
 * Draws the assessment screen: the shared background, the level's shape in a faint copy of the
 * board paint, the user's path in a stronger copy, and a three-dot spinner at the canvas center.
 * The spinner's angle comes from the clock on each draw.
 */
package com.privelor.drawinggame2.states;

import android.app.ProgressDialog;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.privelor.drawinggame2.DrawingBoard;

public class AssesmentState extends BoardState {

	static Paint spinnerPaint=new Paint();
	static{
		spinnerPaint.setColor(Color.BLACK);
		spinnerPaint.setAlpha(200);
		spinnerPaint.setAntiAlias(true);
	}
	
	public Path path;
	boolean dialogShowed = false;
	ProgressDialog dialog;
	Paint userPaint;
	Paint patternPaint;

	public AssesmentState(DrawingBoard _board, Path _path) {
		super(_board);
		
		path = _path;

		// The copy keeps alpha changes off board.paint, and alpha 100 sits under the user's 150.
		patternPaint = new Paint(board.paint);
		patternPaint.setAlpha(100);
		
		userPaint = new Paint(board.paint);
		userPaint.setAlpha(150);
	}
	
	/**
	 * Rotates (x, y) about (cx, cy) by degrees; rotating (cx, cy+30) by 90 gives (cx-30, cy).
	 */
	private PointF rotate(double cx, double cy, double x, double y, double angle) {
	    double radians = (Math.PI * angle) / 180.0;
	    double xr =  (Math.cos(radians) * (x-cx)) - (Math.sin(radians) * (y-cy));   
	    double yr =  (Math.sin(radians) * (x-cx)) + (Math.cos(radians) * (y-cy));
	    return new PointF((float)( cx + xr ), (float)( cy + yr ));
	}

	private void drawSpinner(Canvas c, int x, int y, long phase){
		PointF p1 = rotate(x, y, x, y+30, 45*phase);
		c.drawCircle(p1.x, p1.y, 5f, spinnerPaint);
		
		PointF p2 = rotate(x, y, x, y+30, 45*(1+phase));
		c.drawCircle(p2.x, p2.y, 8f, spinnerPaint);
		
		PointF p3 = rotate(x, y, x, y+30, 45*(2+phase));
		c.drawCircle(p3.x, p3.y, 10f, spinnerPaint);
	}
	
	@Override
	public BoardState draw(Canvas c) {
		drawStrips(c);

		board.level.drawShape(c, patternPaint);
		c.drawPath(path, userPaint);
		// Steps every 100 ms and wraps after 8, and 8 steps of 45 degrees make one turn per 800
		// ms.
		long phase=(System.currentTimeMillis()/100)%8;
		drawSpinner(c, board.getWidth()/2, board.getHeight()/2, phase);
		return this;
	}
}
