/*
 * Runs a countdown, then shows the level's shape, then hands over to drawing. Timing is driven by
 * runnables posted to board.handler, while draw only reads the current phase. The counter goes
 * from 4 to 3 on construction and shows 3, 2, 1 and 0 at 750 ms apart. At 3000 ms the state
 * becomes EXPOSE, and 5 s later it becomes EXIT, when draw returns a new DrawingState.
 */
package com.privelor.drawinggame2.states;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.privelor.drawinggame2.DrawingBoard;

public class ShowPatternState extends BoardState {
	
	private static enum State{
		COUNT, EXPOSE, EXIT;
	};
	
	public static Paint getTextPaint(int w, int h){
		Paint paint = new Paint();
		
		paint.setDither(true);
		paint.setColor(Color.BLACK);
		paint.setAntiAlias(true);
		// The text height is a quarter of the canvas height.
		paint.setTextSize(h/4);
		paint.setTypeface(Typeface.create("serif", Typeface.BOLD));
		
		return paint;
	}

	private Paint textPaint;
	private int counter = 4;

	private State state = State.COUNT;
	
	public ShowPatternState(DrawingBoard board) {
		super(board);
		count();
	}

	private void count(){
		if(counter>0){
			counter--;
			board.handler.postDelayed(
					new Runnable() {
						
						@Override
						public void run() {
							count();
						}
					}, 
					750);
		}else{
			state = State.EXPOSE;
			board.handler.postDelayed(
					new Runnable() {
						
						@Override
						public void run() {
							state = State.EXIT;
						}
					}, 
					5000);
		}
	}

	@Override
	public BoardState draw(Canvas c) {
		int w = c.getWidth();
		int h = c.getHeight();
		
		// Created on first draw, since the canvas size is known only then.
		if(textPaint == null){
			textPaint = getTextPaint(w, h);
		}
		
		drawStrips(c);
		if(state == State.COUNT){
			// Shifting left by h/16 roughly centers a single digit of size h/4.
			c.drawText(""+counter, w/2-h/16, h/2, textPaint);
		}else if(state == State.EXPOSE){
			board.level.drawShape(c, board.paint);
		}else{
			return new DrawingState(board);
		}
		return this;
	}
}
