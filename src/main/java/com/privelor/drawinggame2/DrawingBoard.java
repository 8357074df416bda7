/*
 * A SurfaceView the player draws on. It holds the level, the current path, the stroke paint and a
 * BoardState that renders each frame. It starts in ShowPatternState. On its first call, onDraw
 * gives the level the view size and builds the paint. Every call then delegates drawing to the
 * current state and switches to any state it returns. Touches extend the path only while the state
 * is a DrawingState. A RefreshingThread is started in surfaceCreated and joined in
 * surfaceDestroyed.
 */
package com.privelor.drawinggame2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.privelor.drawinggame2.levels.Level;
import com.privelor.drawinggame2.states.BoardState;
import com.privelor.drawinggame2.states.DrawingState;
import com.privelor.drawinggame2.states.ShowPatternState;

public class DrawingBoard extends SurfaceView implements SurfaceHolder.Callback {

	public Paint paint;
	public final Handler handler = new Handler();

	public Bitmap pattern;

	public Path path = new Path();

	/**
	 * Holds the paint at null until the first onDraw, because the view has no size before layout.
	 */
	private boolean isFirst = true;

	private RefreshingThread _thread;

	public final Level level;
	public BoardState boardState;
	
	
	/**
	 * Integer division happens before the float conversion. For 480x800, min(480, 750) / 15 gives
	 * a stroke width of 32.
	 */
	private static Paint getPhoneSpecificPaint(int width, int height) {
		float strokeWidth = Math.min(width, height-50) / 15;
		Paint result = new Paint();
		result.setStyle(Paint.Style.STROKE);
		result.setAntiAlias(true);
		result.setStrokeWidth(strokeWidth);
		result.setStrokeCap(Paint.Cap.ROUND);
		result.setStrokeJoin(Paint.Join.ROUND);
		result.setColor(Color.BLACK);
		return result;
	}

	public DrawingBoard(Context context, Level level) {
		super(context);
		this.level = level;
		this.boardState = new ShowPatternState(this);
		getHolder().addCallback(this);
		setFocusable(true);
		load(context);
	}
	
	public void load(Context context) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		pattern = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.pattern, options);
	}

	public void recycle() {
		pattern.recycle();
		pattern = null;
	}




	/**
	 * ACTION_DOWN draws a zero-length line so a single tap leaves a round-capped dot. Each move
	 * adds a segment and restarts the subpath at the new point. The method returns true even
	 * outside drawing, so the view keeps receiving the gesture's events.
	 */
	public boolean onTouchEvent(MotionEvent event) {

		if (boardState instanceof DrawingState) {

			int eventAction = event.getAction();

			if (eventAction == MotionEvent.ACTION_DOWN) {
				path.moveTo(event.getX(), event.getY());
				path.lineTo(event.getX(), event.getY());

			} else if (eventAction == MotionEvent.ACTION_MOVE) {
				path.lineTo(event.getX(), event.getY());
				path.moveTo(event.getX(), event.getY());
			} else if (eventAction == MotionEvent.ACTION_UP) {
				path.lineTo(event.getX(), event.getY());
			}
		}
		return true;

	}
	@Override
	public void onDraw(Canvas canvas) {
		if (isFirst) {
			level.setSize(getWidth(), getHeight());
			paint = getPhoneSpecificPaint(getWidth(), getHeight());
			isFirst = false;
		}
		canvas.drawColor(Color.WHITE);
		// A null return keeps the current state for the next frame.
		BoardState nextState = boardState.draw(canvas);
		if (nextState != null) {
			boardState = nextState;
		}

	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	public void surfaceCreated(SurfaceHolder holder) {
		// The null check stops a second surfaceCreated from starting another thread while one is
		// still set.
		if (_thread == null) {
			_thread = new RefreshingThread(holder, this);
			_thread.setRunning(true);
			_thread.start();
		}
	}

	/**
	 * The join is retried until it completes without interruption. Clearing _thread afterwards
	 * lets the next surfaceCreated start a fresh thread.
	 */
	public void stopRefreshingThread() {
		_thread.setRunning(false);
		boolean retry = true;
		while (retry) {
			try {
				_thread.join();
				retry = false;
			} catch (InterruptedException e) {
			}
		}
		_thread = null;
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		stopRefreshingThread();
	}

}
