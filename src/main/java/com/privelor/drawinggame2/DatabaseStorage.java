/*
 * Keeps per-level progress in one SQLite table, with one row per series name and level number
 * holding a locked flag and a score. onCreate creates the table and seeds rows for three series
 * from their static list sizes, leaving only level 1 unlocked. saveLevelStatus writes a score and
 * may unlock levels, and readLevelStatues copies a series' rows back into its SeriesItem list.
 * Each of those two methods opens and closes the database itself.
 */
package com.privelor.drawinggame2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

public class DatabaseStorage extends SQLiteOpenHelper {

	/**
	 * Seeded rows set no score, so score stays NULL until saveLevelStatus writes one.
	 */
	private static final String CRAEATE_SQL = "CREATE TABLE levels(series_name string, level_number int,is_locked int, score int);";

	public static final String LEVEL_TABLE = "levels";
	public static final String SERIES_COLUMN = "series_name";
	public static final String LEVEL_NUMBER_COLUMN = "level_number";
	public static final String IS_LOCKED_COLUMN = "is_locked";
	public static final String SCORE_COLUMN = "score";
	public static final String DATABASE_NAME = "drawing_game_2";
	/**
	 * When this version is raised, SQLiteOpenHelper calls onUpgrade, which leaves the existing
	 * table unchanged.
	 */
	public static final int DATABASE_VERSION = 2;

	public DatabaseStorage(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * Inserts levels 1 through seriesSize. A size of 10 gives ten rows, with is_locked 0 for level
	 * 1 and 1 for the rest.
	 */
	private void createSeries(SQLiteDatabase db, String seriesName,
			int seriesSize) {
		for (int i = 1; i <= seriesSize; i++) {
			ContentValues values = new ContentValues();
			values.put(SERIES_COLUMN, seriesName);
			values.put(LEVEL_NUMBER_COLUMN, i);
			values.put(IS_LOCKED_COLUMN, i == 1 ? 0 : 1);
			db.insert(LEVEL_TABLE, null, values);
		}
	}

	
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CRAEATE_SQL);

		createSeries(db, JapaneseSeries.NAME, JapaneseSeries.levels.size());
		createSeries(db, ChineseSeries.NAME, ChineseSeries.levels.size());
		createSeries(db, OtherSeries.NAME, OtherSeries.levels.size());
	}

	
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * The score is stored whatever its value. From 500 up, levels number through number + 2 are
	 * unlocked, capped at the series size. For example, 600 on level 9 of 10 unlocks levels 9 and
	 * 10.
	 */
	public void saveLevelStatus(Series series, int number, int score) {
		SQLiteDatabase db = getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(SCORE_COLUMN, score);
		db.update(LEVEL_TABLE, values, SERIES_COLUMN + "=? AND "
				+ LEVEL_NUMBER_COLUMN + "=?", new String[] {
				series.name(),
				new Integer(number)
		.toString() });

		if (score >= 500) {
			for (int i = number; i <= Math.min(number + 2, series.levels()
					.size()); i++) {
				values = new ContentValues();
				values.put(IS_LOCKED_COLUMN, 0);
				db.update(LEVEL_TABLE, values, SERIES_COLUMN + "=? AND "
						+ LEVEL_NUMBER_COLUMN + "=?", new String[] {
						series.name(),
						new Integer(i).toString() });

			}

		}

		db.close();
	}

	/**
	 * Rows come back ordered by level_number, and each one fills list entry number - 1. A row
	 * numbered beyond the list size would throw IndexOutOfBoundsException. Only an is_locked value
	 * of 1 counts as locked.
	 */
	public void readLevelStatues(Series series) {
		List<SeriesItem> levels = series.levels();
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.query(LEVEL_TABLE, new String[] { LEVEL_NUMBER_COLUMN,
				IS_LOCKED_COLUMN, SCORE_COLUMN },

		SERIES_COLUMN + "=?", new String[] { series.name() }, null, null,
				LEVEL_NUMBER_COLUMN);

		while (c.moveToNext()) {
			int number = c.getInt(0);
			SeriesItem item = levels.get(number - 1);
			item.number = number;
			item.isLocked = c.getInt(1) == 1;
			item.score = c.getInt(2);
		}

		c.close();
		db.close();
	}
};
