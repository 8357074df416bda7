/*
 * Image button that paints a series' title and status text, centred in white, over its image.
 * setSeries must be called before the button is drawn, because onDraw reads both strings from the
 * series.
 */
package com.privelor.drawinggame2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class SeriesButton extends ImageButton {

	private Series series;

	public SeriesButton(Context context) {
		super(context);
	}

	public SeriesButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SeriesButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override  
    public void onMeasure(int width, int height) {  
		super.onMeasure(width, height);
    }  	

	public void setSeries(Series series) {
		this.series = series;
	}

	private void drawTitle(Canvas canvas, int width, int height) {
		Paint paint = new Paint();
		// The title is bold at a tenth of the height, with its baseline at 75% and centring based
		// on the right edge of the measured bounds.
		int textSize = height/10;
		paint.setTextSize(textSize);
		paint.setColor(0xFFFFFFFF);
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		paint.setAntiAlias(true);
		String text = series.title();
		Rect r = new Rect();
		 paint.getTextBounds(text, 0, text.length(), r);
		canvas.drawText(text, width/2-r.right/2, 0.75f*height, paint); 
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int height = getHeight();
		int width = getWidth();

		Paint paint = new Paint();
		// The status text is a twelfth of the height, with its baseline at 87.5%, below the title.
		int textSize = height/12;
		paint.setTextSize(textSize);
		paint.setColor(0xFFFFFFFF);
		paint.setAntiAlias(true);

		String text = series.text();
		float textWidth = paint.measureText(text);
		canvas.drawText(text, width/2-textWidth/2, 0.875f*height, paint);	

		drawTitle(canvas, width, height);

	}

}
