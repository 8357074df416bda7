/*
 * Common contract for a level series: its key, title, list items, status text and level factory.
 */
package com.privelor.drawinggame2;

import android.content.Context;

import com.privelor.drawinggame2.levels.Level;

import java.util.List;

public interface Series {

	String name();

	String title();

	List<SeriesItem> levels();

	String text();

	Level getLevel(Context context, int n);

}
