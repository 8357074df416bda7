/*
 * Compares the pattern and user bitmaps by how many times each column and row switches between
 * white and non-white. User scores are cached first, and then the same pixel buffer is refilled
 * with the pattern. A pattern column counts as differing only if its count matches no user column
 * at x or half a cell to either side. The result is 1000 times one minus the differing share of
 * inked columns. Rows are scored only when the column score reaches 500, and then the lower of the
 * two scores is returned.
 */
package com.privelor.drawinggame2.states;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class BitmapComparator_2 {

	private Bitmap pattern;
	private Bitmap user;
	private int cellSize;
	private int h;
	private int w;
	private int[] matrix;
	
	public BitmapComparator_2(Bitmap pattern, Bitmap user, int _cellSize){
		this.pattern = pattern;
		this.user = user;
		w=pattern.getWidth();
		h=user.getHeight();
		
		cellSize = _cellSize;
		
		matrix = new int[w * h];
	}

	/**
	 * Starts from white, so a column that is white, then black, then white again scores 2.
	 */
	private int verticalLineScore(int[] matrix, int x) {
		int score=0;
		boolean white = true;
		for(int y = 0; y < h; y++){
			boolean currentWhite = matrix[y * w + x] == Color.WHITE;
			if(white != currentWhite){
				white = currentWhite;
				score++;
			}
		}
		return score;
	}

	private int horizontalLineScore(int[] matrix, int y) {
		int score=0;
		boolean currentWhite=true;
		for(int x = 0; x < w; x++){
			boolean white = matrix[y * w + x] == Color.WHITE;
			if(white != currentWhite){
				score++;
				currentWhite = white;
			}
		}
		return score;
	}
	
	public float getDifference(){
		// User pixels must be read and scored before the pattern overwrites the shared buffer.
		user.getPixels(matrix, 0, w, 0, 0, w, h);
		float verticalDiff = 0f, verticalTotalScore = 0f;
		List<Integer> verticalLines = new ArrayList<Integer>();
		for(int x=0; x<w; x++){
			verticalLines.add(verticalLineScore(matrix, x));
		}

		float horizontalDiff = 0f, horizontalTotalScore = 0f;
		List<Integer> horizontalLines = new ArrayList<Integer>();
		for(int y=0; y<h; y++){
			horizontalLines.add(horizontalLineScore(matrix, y));
		}
		
		pattern.getPixels(matrix, 0, w, 0, 0, w, h);
		for(int x=0; x<w; x++){
			int verticalPatternLineScore = verticalLineScore(matrix, x);
			int hs = verticalLines.get(x);
			// The offsets are clamped to the image, which lets a stroke shifted by up to half a
			// cell still match.
			if(verticalPatternLineScore != hs && verticalPatternLineScore != verticalLines.get(Math.min(cellSize/2+x, w-1)) && verticalPatternLineScore != verticalLines.get(Math.max(0, x-cellSize/2)))
				verticalDiff++;
			// Only pattern columns that contain ink count toward the total.
			if(verticalPatternLineScore>0)
				verticalTotalScore++;
		}
		
		// For example, 40 differing columns out of 200 inked ones gives 800, so rows are also
		// checked.
		if(!(1000*(1-verticalDiff/verticalTotalScore) < 500)){
			for(int y=0; y<h; y++){
				int horizontalPatterLineScore = horizontalLineScore(matrix, y);
				int ws = horizontalLines.get(y);
				if(horizontalPatterLineScore != ws && 
						horizontalPatterLineScore != horizontalLines.get(Math.min(cellSize/2+y, h-1)) && 
						horizontalPatterLineScore != horizontalLines.get(Math.max(y-cellSize/2, 0))
						)
					horizontalDiff++;
				if(horizontalPatterLineScore>0)
					horizontalTotalScore++;
			}
			return Math.min(1000*(1-verticalDiff/verticalTotalScore), 1000*(1-horizontalDiff/horizontalTotalScore));
		}
		
		return 1000*(1-verticalDiff/verticalTotalScore);
	}
	
}
