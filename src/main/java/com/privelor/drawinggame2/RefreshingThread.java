package com.privelor.drawinggame2;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * The board's frame loop: while running, each turn locks the holder's canvas, lets the board draw
 * one frame and posts it. A null canvas (the surface isn't ready) skips the turn.
 */
public class RefreshingThread extends Thread {

	private final SurfaceHolder holder;
	private final DrawingBoard board;
	private volatile boolean running;

	public RefreshingThread(SurfaceHolder holder, DrawingBoard board) {
		this.holder = holder;
		this.board = board;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	@Override
	public void run() {
		while (running) {
			Canvas canvas = holder.lockCanvas();
			if (canvas != null) {
				try {
					board.onDraw(canvas);
				} finally {
					holder.unlockCanvasAndPost(canvas);
				}
			}
		}
	}
}
