/*
 * Renders each SeriesItem of a series as a row in the level list. getView builds the row from the
 * levelitem layout and sets the icon, title, description, completion tick, score and lock from the
 * item's state, so the display reflects whatever the shared items hold when the list is redrawn.
 */
package com.privelor.drawinggame2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class LevelListAdapter extends ArrayAdapter<SeriesItem> {

	Activity context;
	
	private List<SeriesItem> levels;
	
	/**
	 * Labels are resolved once in the constructor and reused for every row.
	 */
	private final String score;
	
	private final String levelText;
	
	public LevelListAdapter(Activity context, List<SeriesItem> levels) {
		super(context, R.layout.levelitem, levels);
		this.context = context;
		this.levels = levels;
		score = context.getResources().getString(R.string.score);
		levelText = context.getResources().getString(R.string.level);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SeriesItem level = levels.get(position);
		LayoutInflater inflater = context.getLayoutInflater();
		// A fresh row is inflated on every call; convertView is not reused, so no state from an
		// earlier row carries over.
		RelativeLayout item = (RelativeLayout) inflater.inflate(R.layout.levelitem, null);
		ImageView icon = (ImageView) item.findViewById(R.id.levelIcon);
		// Incomplete levels hide their real icon behind the question-mark drawable.
		if (level.isCompleted()) {
			icon.setImageResource(level.icon);
		} else {
			icon.setImageResource( R.drawable.question );
		}
		
		TextView title = (TextView) item.findViewById(R.id.levelTitle);
		// Combines the level label with the item's number, for example "<level label> 3".
		title.setText( levelText + " " + level.number );
		
		TextView desc = (TextView) item.findViewById(R.id.levelDesc);
		desc.setText(level.title);
		
		ImageView completed = (ImageView) item.findViewById(R.id.completedTick);
		
		ImageView lock = (ImageView) item.findViewById(R.id.lockIcon);
		
		TextView scoreView = (TextView) item.findViewById(R.id.itemLevelScore); 
		// Incomplete levels hide both the tick and the score; completed ones show "<score label>:
		// " plus the stored best score.
		if ( ! level.isCompleted() ) {
			completed.setVisibility( View.INVISIBLE );
			scoreView.setVisibility( View.INVISIBLE );
		}
		else {
			scoreView.setText( score + ": " +  level.score );
		}
		// The lock icon is visible by default in the layout and hidden only for unlocked levels.
		if ( !level.isLocked )
			lock.setVisibility( View.INVISIBLE );
		return item;
	}
	
	
}
