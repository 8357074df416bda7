/*
 * Resets board.path to an empty Path on creation, then draws the background and board.path with
 * board.paint, returning null.
 */
package com.privelor.drawinggame2.states;

import android.graphics.Canvas;
import android.graphics.Path;

import com.privelor.drawinggame2.DrawingBoard;

public class DrawingState extends BoardState {

	public DrawingState(DrawingBoard board) {
		super(board);
		clearPath();
	}
	
	private void clearPath(){
		board.path = new Path();
	}
	
	@Override
	public BoardState draw(Canvas c) {
		drawStrips(c);
		c.drawPath(board.path, board.paint);
		return null;
	}

}
