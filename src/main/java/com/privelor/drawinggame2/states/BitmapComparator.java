/*
 * Scores two bitmaps on a grid of square cells, where a cell counts as inked if any pixel is not
 * pure white. The score is 1000 minus the mismatched cells per inked b1 cell times 1000, so 10
 * mismatches over 40 inked cells gives 750.
 */
package com.privelor.drawinggame2.states;

import android.graphics.Bitmap;
import android.graphics.Color;

public class BitmapComparator{

	private Bitmap b1;
	private Bitmap b2;
	private int cellSize;
	private int h;
	private int w;
	
	public BitmapComparator(Bitmap _b1, Bitmap _b2, int _cellSize){
		b1=_b1;
		b2=_b2;
		w=_b1.getWidth();
		h=_b1.getHeight();
		
		cellSize = _cellSize;
	}

	private boolean getCell(Bitmap b, int i, int j) {
		for(int x = i*cellSize; x < (i+1)*cellSize; x++)
			for(int y = j*cellSize; y < (j+1)*cellSize; y++)
				if(b.getPixel(x, y) != Color.WHITE){
					return true;
				}
		return false;
	}

	public float getDifference(){
		int diff = 0, number = 0;

		// Integer division drops partial cells at the right and bottom edges.
		for(int i=0;i<w/cellSize;i++){
			for(int j=0;j<h/cellSize;j++){
				boolean p=getCell(b1, i, j);
				if(p)
					number++;
				if(p != getCell(b2, i, j))
					diff++;
			}
		}
		return 1000-(diff/(float)number)*1000;
	}
	
}
