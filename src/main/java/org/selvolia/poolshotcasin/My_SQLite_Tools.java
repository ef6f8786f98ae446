/*
 * Stores game score sheets in one SQLite table, "scores", whose 58 columns are an integer _Id, a
 * name, a points value and eleven text fields for each of five players. Callers write a row by
 * passing a HashMap keyed by column name. They read rows back as HashMaps with the same keys plus
 * "_Id". Each public method opens the database through the inherited helper, runs one statement
 * and, in most cases, closes the connection before returning. SQL errors caught here are shown
 * through My_Functions.message with the stored context instead of being thrown.
 */
package org.selvolia.poolshotcasin;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Extending SQLiteOpenHelper means the database file is created or upgraded lazily, on the first
 * getWritableDatabase or getReadableDatabase call; that is when onCreate or onUpgrade runs.
 */
public class My_SQLite_Tools extends SQLiteOpenHelper {

	/**
	 * Schema version handed to the helper. Raising it makes the next open call onUpgrade, which
	 * drops and rebuilds the scores table and discards all stored rows.
	 */
	private static final int databaseVersion = 1;
	/**
	 * File name inside the app's database directory; databasePath resolves the same name to a full
	 * path.
	 */
	private static final String databaseName = "poolshotcasin.db";
	private static final String tableScores = "scores";

	/**
	 * Kept for resolving the database path and for showing error and table-name messages.
	 */
	private Context context;

	/**
	 * A null cursor factory makes the helper use default cursors. The database is not opened here,
	 * only on the first read or write call.
	 */
	public My_SQLite_Tools(Context c) {
		super(c, databaseName, null, databaseVersion);
		context = c;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// Column order matters. Every reader maps cursor positions 0 to 57 to keys in exactly this
		// order, so adding, removing or reordering a column shifts every later key. _Id is an
		// INTEGER PRIMARY KEY, so SQLite fills it with a new row id whenever an insert leaves it
		// out, as insertScore does.
		String CREATE_SCORES_TABLE = "CREATE TABLE "
				+ tableScores
				+ " ("
				+ "_Id INTEGER PRIMARY KEY,"
				+ "name TEXT, "
				+ "nbpoints TEXT, "
				+ "player1 TEXT, "
				+ "selectedmodep1 TEXT, "
				+ "directp1 TEXT, "
				+ "librep1 TEXT, "
				+ "rougep1 TEXT, "
				+ "bande1p1 TEXT, "
				+ "bande2p1 TEXT, "
				+ "bande3p1 TEXT, "
				+ "maingauchep1 TEXT, "
				+ "bandeavantp1 TEXT, "
				+ "casinp1 TEXT, "
				+ "player2 TEXT, "
				+ "selectedmodep2 TEXT, "
				+ "directp2 TEXT, "
				+ "librep2 TEXT, "
				+ "rougep2 TEXT, "
				+ "bande1p2 TEXT, "
				+ "bande2p2 TEXT, "
				+ "bande3p2 TEXT, "
				+ "maingauchep2 TEXT, "
				+ "bandeavantp2 TEXT, "
				+ "casinp2 TEXT, "
				+ "player3 TEXT, "
				+ "selectedmodep3 TEXT, "
				+ "directp3 TEXT, "
				+ "librep3 TEXT, "
				+ "rougep3 TEXT, "
				+ "bande1p3 TEXT, "
				+ "bande2p3 TEXT, "
				+ "bande3p3 TEXT, "
				+ "maingauchep3 TEXT, "
				+ "bandeavantp3 TEXT, "
				+ "casinp3 TEXT, "
				+ "player4 TEXT, "
				+ "selectedmodep4 TEXT, "
				+ "directp4 TEXT, "
				+ "librep4 TEXT, "
				+ "rougep4 TEXT, "
				+ "bande1p4 TEXT, "
				+ "bande2p4 TEXT, "
				+ "bande3p4 TEXT, "
				+ "maingauchep4 TEXT, "
				+ "bandeavantp4 TEXT, "
				+ "casinp4 TEXT, "
				+ "player5 TEXT, "
				+ "selectedmodep5 TEXT, "
				+ "directp5 TEXT, "
				+ "librep5 TEXT, "
				+ "rougep5 TEXT, "
				+ "bande1p5 TEXT, "
				+ "bande2p5 TEXT, "
				+ "bande3p5 TEXT, "
				+ "maingauchep5 TEXT, "
				+ "bandeavantp5 TEXT, "
				+ "casinp5 TEXT"
				+ ")";
		
		// A failure is shown to the user and swallowed, so opening the database carries on without
		// an exception reaching the caller.
		try {
			db.execSQL(CREATE_SCORES_TABLE);
		} catch (SQLiteException ex) {
			My_Functions.message(context, "" + ex); // Erreur SQL
		}

	}

	/**
	 * The helper calls this when databaseVersion is higher than the version stored in the file.
	 * The table is dropped and rebuilt from onCreate's schema, so existing scores are lost, not
	 * migrated.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int version_old, int current_version) {
		String DROP_SCORES_TABLE = "DROP TABLE IF EXISTS " + tableScores;
		try {
			db.execSQL(DROP_SCORES_TABLE);
			onCreate(db);
		} catch (SQLiteException ex) {
			My_Functions.message(context, "" + ex); // Erreur SQL
		}

	}

	// Create DB Tables
	public void createTableScores() {
		// Rebuilds the scores table outside the helper's lifecycle, for instance after
		// dropTable("scores"), because onCreate only runs when the file is new. This DDL repeats
		// onCreate's column list and must stay identical to it, or the index-based readers below
		// will put values under the wrong keys.
		SQLiteDatabase db = this.getWritableDatabase();

		String CREATE_TABLE = "CREATE TABLE " + tableScores + " ("
				+ "_Id INTEGER PRIMARY KEY, "
				+ "name TEXT, "
				+ "nbpoints TEXT, "
				+ "player1 TEXT, "
				+ "selectedmodep1 TEXT, "
				+ "directp1 TEXT, "
				+ "librep1 TEXT, "
				+ "rougep1 TEXT, "
				+ "bande1p1 TEXT, "
				+ "bande2p1 TEXT, "
				+ "bande3p1 TEXT, "
				+ "maingauchep1 TEXT, "
				+ "bandeavantp1 TEXT, "
				+ "casinp1 TEXT, "
				+ "player2 TEXT, "
				+ "selectedmodep2 TEXT, "
				+ "directp2 TEXT, "
				+ "librep2 TEXT, "
				+ "rougep2 TEXT, "
				+ "bande1p2 TEXT, "
				+ "bande2p2 TEXT, "
				+ "bande3p2 TEXT, "
				+ "maingauchep2 TEXT, "
				+ "bandeavantp2 TEXT, "
				+ "casinp2 TEXT, "
				+ "player3 TEXT, "
				+ "selectedmodep3 TEXT, "
				+ "directp3 TEXT, "
				+ "librep3 TEXT, "
				+ "rougep3 TEXT, "
				+ "bande1p3 TEXT, "
				+ "bande2p3 TEXT, "
				+ "bande3p3 TEXT, "
				+ "maingauchep3 TEXT, "
				+ "bandeavantp3 TEXT, "
				+ "casinp3 TEXT, "
				+ "player4 TEXT, "
				+ "selectedmodep4 TEXT, "
				+ "directp4 TEXT, "
				+ "librep4 TEXT, "
				+ "rougep4 TEXT, "
				+ "bande1p4 TEXT, "
				+ "bande2p4 TEXT, "
				+ "bande3p4 TEXT, "
				+ "maingauchep4 TEXT, "
				+ "bandeavantp4 TEXT, "
				+ "casinp4 TEXT, "
				+ "player5 TEXT, "
				+ "selectedmodep5 TEXT, "
				+ "directp5 TEXT, "
				+ "librep5 TEXT, "
				+ "rougep5 TEXT, "
				+ "bande1p5 TEXT, "
				+ "bande2p5 TEXT, "
				+ "bande3p5 TEXT, "
				+ "maingauchep5 TEXT, "
				+ "bandeavantp5 TEXT, "
				+ "casinp5 TEXT"
				+ ")";

		// The statement has no IF NOT EXISTS, so calling this while the table exists raises an
		// SQLiteException. That exception is only shown, and the existing table and its rows stay
		// untouched.
		try {
			db.execSQL(CREATE_TABLE);
		} catch (SQLiteException ex) {
			My_Functions.message(context, "" + ex); //Erreur SQL
		}

		// Closing the helper's database here means the next method call reopens it. The same
		// close-after-use step ends most methods below.
		try {
			if ((db != null) && (db.isOpen())) {
				db.close();
			}
		} catch (Exception ex) {
			My_Functions.message(context, "" + ex); // Erreur SQL
		}
	}

	// Insert Into Scores Table
	public void insertScore(HashMap<String, String> queryValues) {
		// Every column except _Id is copied from queryValues under the same key. A key absent from
		// the map gives null, which is stored as SQL NULL, so a partial map still inserts a full
		// row. Extra keys in the map are ignored, because only these names are read.
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("name", queryValues.get("name"));
		values.put("nbpoints", queryValues.get("nbpoints"));
		values.put("player1", queryValues.get("player1"));
		values.put("selectedmodep1", queryValues.get("selectedmodep1"));
		values.put("directp1", queryValues.get("directp1"));
		values.put("librep1", queryValues.get("librep1"));
		values.put("rougep1", queryValues.get("rougep1"));
		values.put("bande1p1", queryValues.get("bande1p1"));
		values.put("bande2p1", queryValues.get("bande2p1"));
		values.put("bande3p1", queryValues.get("bande3p1"));
		values.put("maingauchep1", queryValues.get("maingauchep1"));
		values.put("bandeavantp1", queryValues.get("bandeavantp1"));
		values.put("casinp1", queryValues.get("casinp1"));
		values.put("player2", queryValues.get("player2"));
		values.put("selectedmodep2", queryValues.get("selectedmodep2"));
		values.put("directp2", queryValues.get("directp2"));
		values.put("librep2", queryValues.get("librep2"));
		values.put("rougep2", queryValues.get("rougep2"));
		values.put("bande1p2", queryValues.get("bande1p2"));
		values.put("bande2p2", queryValues.get("bande2p2"));
		values.put("bande3p2", queryValues.get("bande3p2"));
		values.put("maingauchep2", queryValues.get("maingauchep2"));
		values.put("bandeavantp2", queryValues.get("bandeavantp2"));
		values.put("casinp2", queryValues.get("casinp2"));
		values.put("player3", queryValues.get("player3"));
		values.put("selectedmodep3", queryValues.get("selectedmodep3"));
		values.put("directp3", queryValues.get("directp3"));
		values.put("librep3", queryValues.get("librep3"));
		values.put("rougep3", queryValues.get("rougep3"));
		values.put("bande1p3", queryValues.get("bande1p3"));
		values.put("bande2p3", queryValues.get("bande2p3"));
		values.put("bande3p3", queryValues.get("bande3p3"));
		values.put("maingauchep3", queryValues.get("maingauchep3"));
		values.put("bandeavantp3", queryValues.get("bandeavantp3"));
		values.put("casinp3", queryValues.get("casinp3"));
		values.put("player4", queryValues.get("player4"));
		values.put("selectedmodep4", queryValues.get("selectedmodep4"));
		values.put("directp4", queryValues.get("directp4"));
		values.put("librep4", queryValues.get("librep4"));
		values.put("rougep4", queryValues.get("rougep4"));
		values.put("bande1p4", queryValues.get("bande1p4"));
		values.put("bande2p4", queryValues.get("bande2p4"));
		values.put("bande3p4", queryValues.get("bande3p4"));
		values.put("maingauchep4", queryValues.get("maingauchep4"));
		values.put("bandeavantp4", queryValues.get("bandeavantp4"));
		values.put("casinp4", queryValues.get("casinp4"));
		values.put("player5", queryValues.get("player5"));
		values.put("selectedmodep5", queryValues.get("selectedmodep5"));
		values.put("directp5", queryValues.get("directp5"));
		values.put("librep5", queryValues.get("librep5"));
		values.put("rougep5", queryValues.get("rougep5"));
		values.put("bande1p5", queryValues.get("bande1p5"));
		values.put("bande2p5", queryValues.get("bande2p5"));
		values.put("bande3p5", queryValues.get("bande3p5"));
		values.put("maingauchep5", queryValues.get("maingauchep5"));
		values.put("bandeavantp5", queryValues.get("bandeavantp5"));
		values.put("casinp5", queryValues.get("casinp5"));

		// Execute INSERT query
		db.insert(tableScores, null, values);
		// db.insert reports a failure by returning -1 instead of throwing, and that value is not
		// passed back to the caller. IdScoreExists can look up the new row's id by name
		// afterwards.
		try {
			if ((db != null) && (db.isOpen())) {
				db.close();
			}
		} catch (Exception ex) {
			My_Functions.message(context, "" + ex); // Erreur SQL
		}
	}

	// Update Score Table
	public int updateScore(HashMap<String, String> queryValues) {
		// Rewrites every data column of the row whose _Id equals queryValues' "scoreId". As in
		// insertScore, a column key missing from the map sets that column to NULL instead of
		// leaving it unchanged, so callers send the whole row. The result from db.update is 1 when
		// the id matched and 0 when no row has that id.
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		// The id stays a string and is bound as a parameter. SQLite converts "7" to 7 when
		// comparing it with the integer _Id column, so it updates row 7.
		String id = queryValues.get("scoreId");
		values.put("name", queryValues.get("name"));
		values.put("nbpoints", queryValues.get("nbpoints"));
		values.put("player1", queryValues.get("player1"));
		values.put("selectedmodep1", queryValues.get("selectedmodep1"));
		values.put("directp1", queryValues.get("directp1"));
		values.put("librep1", queryValues.get("librep1"));
		values.put("rougep1", queryValues.get("rougep1"));
		values.put("bande1p1", queryValues.get("bande1p1"));
		values.put("bande2p1", queryValues.get("bande2p1"));
		values.put("bande3p1", queryValues.get("bande3p1"));
		values.put("maingauchep1", queryValues.get("maingauchep1"));
		values.put("bandeavantp1", queryValues.get("bandeavantp1"));
		values.put("casinp1", queryValues.get("casinp1"));
		values.put("player2", queryValues.get("player2"));
		values.put("selectedmodep2", queryValues.get("selectedmodep2"));
		values.put("directp2", queryValues.get("directp2"));
		values.put("librep2", queryValues.get("librep2"));
		values.put("rougep2", queryValues.get("rougep2"));
		values.put("bande1p2", queryValues.get("bande1p2"));
		values.put("bande2p2", queryValues.get("bande2p2"));
		values.put("bande3p2", queryValues.get("bande3p2"));
		values.put("maingauchep2", queryValues.get("maingauchep2"));
		values.put("bandeavantp2", queryValues.get("bandeavantp2"));
		values.put("casinp2", queryValues.get("casinp2"));
		values.put("player3", queryValues.get("player3"));
		values.put("selectedmodep3", queryValues.get("selectedmodep3"));
		values.put("directp3", queryValues.get("directp3"));
		values.put("librep3", queryValues.get("librep3"));
		values.put("rougep3", queryValues.get("rougep3"));
		values.put("bande1p3", queryValues.get("bande1p3"));
		values.put("bande2p3", queryValues.get("bande2p3"));
		values.put("bande3p3", queryValues.get("bande3p3"));
		values.put("maingauchep3", queryValues.get("maingauchep3"));
		values.put("bandeavantp3", queryValues.get("bandeavantp3"));
		values.put("casinp3", queryValues.get("casinp3"));
		values.put("player4", queryValues.get("player4"));
		values.put("selectedmodep4", queryValues.get("selectedmodep4"));
		values.put("directp4", queryValues.get("directp4"));
		values.put("librep4", queryValues.get("librep4"));
		values.put("rougep4", queryValues.get("rougep4"));
		values.put("bande1p4", queryValues.get("bande1p4"));
		values.put("bande2p4", queryValues.get("bande2p4"));
		values.put("bande3p4", queryValues.get("bande3p4"));
		values.put("maingauchep4", queryValues.get("maingauchep4"));
		values.put("bandeavantp4", queryValues.get("bandeavantp4"));
		values.put("casinp4", queryValues.get("casinp4"));
		values.put("player5", queryValues.get("player5"));
		values.put("selectedmodep5", queryValues.get("selectedmodep5"));
		values.put("directp5", queryValues.get("directp5"));
		values.put("librep5", queryValues.get("librep5"));
		values.put("rougep5", queryValues.get("rougep5"));
		values.put("bande1p5", queryValues.get("bande1p5"));
		values.put("bande2p5", queryValues.get("bande2p5"));
		values.put("bande3p5", queryValues.get("bande3p5"));
		values.put("maingauchep5", queryValues.get("maingauchep5"));
		values.put("bandeavantp5", queryValues.get("bandeavantp5"));
		values.put("casinp5", queryValues.get("casinp5"));

		// updating row
		int updatedRows = db.update(tableScores, values, "_Id = ?", new String[] { id });
		try {
			if ((db != null) && (db.isOpen())) {
				db.close();
			}
		} catch (Exception ex) {
			My_Functions.message(context, "" + ex); // Erreur SQL
		}
		return updatedRows;
	}

	// Delete One Score Row, by Id
	public void deleteScoreById(int Id) {
		SQLiteDatabase db = this.getWritableDatabase();
		// The integer is written into the SQL between quotes: Id 5 gives WHERE _Id='5'. The
		// INTEGER affinity of _Id turns '5' into 5 for the comparison, so row 5 is removed. An id
		// with no matching row deletes nothing and raises no error.
		String deleteQuery = "DELETE FROM " + tableScores + " WHERE _Id='" + Id + "'";
		db.execSQL(deleteQuery);

		try {
			if ((db != null) && (db.isOpen())) {
				db.close();
			}
		} catch (Exception ex) {
			My_Functions.message(context, "" + ex); // Erreur SQL
		}
	}

	// Delete One Score Row, by name
	public void deleteScoreByName(String name) {
		SQLiteDatabase db = this.getWritableDatabase();
		String deleteQuery = "DELETE FROM " + tableScores + " WHERE name=?";
		// Removes every row with exactly this name, not just the first. String.valueOf turns a
		// null name into the text "null", so only rows literally named that would match.
		db.execSQL(deleteQuery, new Object[] { String.valueOf(name) });

		try {
			if ((db != null) && (db.isOpen())) {
				db.close();
			}
		} catch (Exception ex) {
			My_Functions.message(context, "" + ex); // Erreur SQL
		}
	}

	// Get all scores list
	public ArrayList<HashMap<String, String>> getAllScores() {
		// Builds one map per row in ascending _Id order; SQLite matches _id to _Id because column
		// names are case-insensitive. For stored ids 1, 2 and 5 the list holds three maps in that
		// order. An empty table yields an empty list, never null.
		ArrayList<HashMap<String, String>> scoresArrayList = new ArrayList<HashMap<String, String>>();
		String selectQuery = "SELECT * FROM " + tableScores + " ORDER BY _id ASC";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		// moveToFirst returns false for an empty result, which skips the do-while. The do form
		// copies the first row before moveToNext advances.
		if (cursor.moveToFirst()) {
			do {
				HashMap<String, String> map = new HashMap<String, String>();
				// Values are read by position, not by name, relying on SELECT * returning columns
				// in CREATE TABLE order. _Id comes back as its decimal text, such as "12".
				map.put("_Id", cursor.getString(0));
				map.put("name", cursor.getString(1));
				map.put("nbpoints", cursor.getString(2));
				map.put("player1", cursor.getString(3));
				map.put("selectedmodep1", cursor.getString(4));
				map.put("directp1", cursor.getString(5));
				map.put("librep1", cursor.getString(6));
				map.put("rougep1", cursor.getString(7));
				map.put("bande1p1", cursor.getString(8));
				map.put("bande2p1", cursor.getString(9));
				map.put("bande3p1", cursor.getString(10));
				map.put("maingauchep1", cursor.getString(11));
				map.put("bandeavantp1", cursor.getString(12));
				map.put("casinp1", cursor.getString(13));
				map.put("player2", cursor.getString(14));
				map.put("selectedmodep2", cursor.getString(15));
				map.put("directp2", cursor.getString(16));
				map.put("librep2", cursor.getString(17));
				map.put("rougep2", cursor.getString(18));
				map.put("bande1p2", cursor.getString(19));
				map.put("bande2p2", cursor.getString(20));
				map.put("bande3p2", cursor.getString(21));
				map.put("maingauchep2", cursor.getString(22));
				map.put("bandeavantp2", cursor.getString(23));
				map.put("casinp2", cursor.getString(24));
				map.put("player3", cursor.getString(25));
				map.put("selectedmodep3", cursor.getString(26));
				map.put("directp3", cursor.getString(27));
				map.put("librep3", cursor.getString(28));
				map.put("rougep3", cursor.getString(29));
				map.put("bande1p3", cursor.getString(30));
				map.put("bande2p3", cursor.getString(31));
				map.put("bande3p3", cursor.getString(32));
				map.put("maingauchep3", cursor.getString(33));
				map.put("bandeavantp3", cursor.getString(34));
				map.put("casinp3", cursor.getString(35));
				map.put("player4", cursor.getString(36));
				map.put("selectedmodep4", cursor.getString(37));
				map.put("directp4", cursor.getString(38));
				map.put("librep4", cursor.getString(39));
				map.put("rougep4", cursor.getString(40));
				map.put("bande1p4", cursor.getString(41));
				map.put("bande2p4", cursor.getString(42));
				map.put("bande3p4", cursor.getString(43));
				map.put("maingauchep4", cursor.getString(44));
				map.put("bandeavantp4", cursor.getString(45));
				map.put("casinp4", cursor.getString(46));
				map.put("player5", cursor.getString(47));
				map.put("selectedmodep5", cursor.getString(48));
				map.put("directp5", cursor.getString(49));
				map.put("librep5", cursor.getString(50));
				map.put("rougep5", cursor.getString(51));
				map.put("bande1p5", cursor.getString(52));
				map.put("bande2p5", cursor.getString(53));
				map.put("bande3p5", cursor.getString(54));
				map.put("maingauchep5", cursor.getString(55));
				map.put("bandeavantp5", cursor.getString(56));
				map.put("casinp5", cursor.getString(57));

				scoresArrayList.add(map);
			} while (cursor.moveToNext());
		}
		// The cursor is closed before the database. Both are closed only after every row has been
		// copied into plain maps, so the returned list stays usable once the connection is gone.
		try {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
			if ((db != null) && (db.isOpen())) {
				db.close();
			}
		} catch (Exception ex) {
			My_Functions.message(context, "" + ex); // Erreur SQL
		}

		return scoresArrayList;
	}

	// Get one Score
	public HashMap<String, String> getOneScoreById(String id) {
		// An empty map, not null, signals that no row has this id. Because _Id is the primary key,
		// at most one row matches, so the loop copies one row at most.
		HashMap<String, String> map = new HashMap<String, String>();
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT * FROM " + tableScores + " WHERE _Id=?";
		// A numeric string such as "3" matches row 3 through the column's integer affinity. A null
		// id becomes the text "null", which never equals an integer _Id, so it matches nothing.
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(id) });
		if (cursor.moveToFirst()) {
			do {
				map.put("_Id", cursor.getString(0));
				map.put("name", cursor.getString(1));
				map.put("nbpoints", cursor.getString(2));
				map.put("player1", cursor.getString(3));
				map.put("selectedmodep1", cursor.getString(4));
				map.put("directp1", cursor.getString(5));
				map.put("librep1", cursor.getString(6));
				map.put("rougep1", cursor.getString(7));
				map.put("bande1p1", cursor.getString(8));
				map.put("bande2p1", cursor.getString(9));
				map.put("bande3p1", cursor.getString(10));
				map.put("maingauchep1", cursor.getString(11));
				map.put("bandeavantp1", cursor.getString(12));
				map.put("casinp1", cursor.getString(13));
				map.put("player2", cursor.getString(14));
				map.put("selectedmodep2", cursor.getString(15));
				map.put("directp2", cursor.getString(16));
				map.put("librep2", cursor.getString(17));
				map.put("rougep2", cursor.getString(18));
				map.put("bande1p2", cursor.getString(19));
				map.put("bande2p2", cursor.getString(20));
				map.put("bande3p2", cursor.getString(21));
				map.put("maingauchep2", cursor.getString(22));
				map.put("bandeavantp2", cursor.getString(23));
				map.put("casinp2", cursor.getString(24));
				map.put("player3", cursor.getString(25));
				map.put("selectedmodep3", cursor.getString(26));
				map.put("directp3", cursor.getString(27));
				map.put("librep3", cursor.getString(28));
				map.put("rougep3", cursor.getString(29));
				map.put("bande1p3", cursor.getString(30));
				map.put("bande2p3", cursor.getString(31));
				map.put("bande3p3", cursor.getString(32));
				map.put("maingauchep3", cursor.getString(33));
				map.put("bandeavantp3", cursor.getString(34));
				map.put("casinp3", cursor.getString(35));
				map.put("player4", cursor.getString(36));
				map.put("selectedmodep4", cursor.getString(37));
				map.put("directp4", cursor.getString(38));
				map.put("librep4", cursor.getString(39));
				map.put("rougep4", cursor.getString(40));
				map.put("bande1p4", cursor.getString(41));
				map.put("bande2p4", cursor.getString(42));
				map.put("bande3p4", cursor.getString(43));
				map.put("maingauchep4", cursor.getString(44));
				map.put("bandeavantp4", cursor.getString(45));
				map.put("casinp4", cursor.getString(46));
				map.put("player5", cursor.getString(47));
				map.put("selectedmodep5", cursor.getString(48));
				map.put("directp5", cursor.getString(49));
				map.put("librep5", cursor.getString(50));
				map.put("rougep5", cursor.getString(51));
				map.put("bande1p5", cursor.getString(52));
				map.put("bande2p5", cursor.getString(53));
				map.put("bande3p5", cursor.getString(54));
				map.put("maingauchep5", cursor.getString(55));
				map.put("bandeavantp5", cursor.getString(56));
				map.put("casinp5", cursor.getString(57));
			} while (cursor.moveToNext());
		}
		try {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
			if ((db != null) && (db.isOpen())) {
				db.close();
			}
		} catch (Exception ex) {
			My_Functions.message(context, "" + ex); // Erreur SQL
		}
		return map;
	}

	// Get scores Search
	public ArrayList<HashMap<String, String>> getSearchScores(String txt) {
		ArrayList<HashMap<String, String>> scoresArrayList = new ArrayList<HashMap<String, String>>();
		// Finds rows whose name contains txt anywhere. For example, txt "ace" becomes the pattern
		// "%ace%", which matches both "Race 1" and "ACE" because SQLite's LIKE ignores case for
		// ASCII letters. An empty txt gives "%%", which matches every row with a non-null name. A
		// % or _ inside txt acts as a wildcard. With no ORDER BY, rows come back in whatever order
		// SQLite chooses.
		String selectQuery = "SELECT * FROM " + tableScores + " WHERE name LIKE ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { "%" + txt + "%" });
		if (cursor.moveToFirst()) {
			do {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("_Id", cursor.getString(0));
				map.put("name", cursor.getString(1));
				map.put("nbpoints", cursor.getString(2));
				map.put("player1", cursor.getString(3));
				map.put("selectedmodep1", cursor.getString(4));
				map.put("directp1", cursor.getString(5));
				map.put("librep1", cursor.getString(6));
				map.put("rougep1", cursor.getString(7));
				map.put("bande1p1", cursor.getString(8));
				map.put("bande2p1", cursor.getString(9));
				map.put("bande3p1", cursor.getString(10));
				map.put("maingauchep1", cursor.getString(11));
				map.put("bandeavantp1", cursor.getString(12));
				map.put("casinp1", cursor.getString(13));
				map.put("player2", cursor.getString(14));
				map.put("selectedmodep2", cursor.getString(15));
				map.put("directp2", cursor.getString(16));
				map.put("librep2", cursor.getString(17));
				map.put("rougep2", cursor.getString(18));
				map.put("bande1p2", cursor.getString(19));
				map.put("bande2p2", cursor.getString(20));
				map.put("bande3p2", cursor.getString(21));
				map.put("maingauchep2", cursor.getString(22));
				map.put("bandeavantp2", cursor.getString(23));
				map.put("casinp2", cursor.getString(24));
				map.put("player3", cursor.getString(25));
				map.put("selectedmodep3", cursor.getString(26));
				map.put("directp3", cursor.getString(27));
				map.put("librep3", cursor.getString(28));
				map.put("rougep3", cursor.getString(29));
				map.put("bande1p3", cursor.getString(30));
				map.put("bande2p3", cursor.getString(31));
				map.put("bande3p3", cursor.getString(32));
				map.put("maingauchep3", cursor.getString(33));
				map.put("bandeavantp3", cursor.getString(34));
				map.put("casinp3", cursor.getString(35));
				map.put("player4", cursor.getString(36));
				map.put("selectedmodep4", cursor.getString(37));
				map.put("directp4", cursor.getString(38));
				map.put("librep4", cursor.getString(39));
				map.put("rougep4", cursor.getString(40));
				map.put("bande1p4", cursor.getString(41));
				map.put("bande2p4", cursor.getString(42));
				map.put("bande3p4", cursor.getString(43));
				map.put("maingauchep4", cursor.getString(44));
				map.put("bandeavantp4", cursor.getString(45));
				map.put("casinp4", cursor.getString(46));
				map.put("player5", cursor.getString(47));
				map.put("selectedmodep5", cursor.getString(48));
				map.put("directp5", cursor.getString(49));
				map.put("librep5", cursor.getString(50));
				map.put("rougep5", cursor.getString(51));
				map.put("bande1p5", cursor.getString(52));
				map.put("bande2p5", cursor.getString(53));
				map.put("bande3p5", cursor.getString(54));
				map.put("maingauchep5", cursor.getString(55));
				map.put("bandeavantp5", cursor.getString(56));
				map.put("casinp5", cursor.getString(57));

				scoresArrayList.add(map);
			} while (cursor.moveToNext());
		}
		try {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
			if ((db != null) && (db.isOpen())) {
				db.close();
			}
		} catch (Exception ex) {
			My_Functions.message(context, "" + ex); // Erreur SQL
		}
		return scoresArrayList;
	}

	// Verify if Score exists and returns ID
	public int IdScoreExists(String name) {
		// -1 is the not-found result; ids that SQLite assigns automatically start at 1, so -1
		// cannot be mistaken for a stored row.
		int id = -1;
		String selectQuery = "SELECT * FROM " + tableScores + " WHERE name=?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(name) });
		// Only the first row is read. If several scores share the name, the id returned is
		// whichever row the query yields first, since no ORDER BY is given.
		if (cursor.moveToFirst()) {
			id = cursor.getInt(0);
		}
		try {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
			if ((db != null) && (db.isOpen())) {
				db.close();
			}
		} catch (Exception ex) {
			My_Functions.message(context, "" + ex); // Erreur SQL
		}
		return id;
	}

	// Returns path and filename of existing db sqlite
	public String databasePath() {
		// Builds the path from the context and the file name without opening the database, so it
		// returns a path even before the file exists.
		return context.getDatabasePath(databaseName).toString();
	}

	// Shows the name of every table of the db SQLite
	public void listTablesDatabase() {
		// Shows one message per table listed in sqlite_master, not only scores. This includes
		// tables that Android adds itself, such as android_metadata.
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);
		if (c.moveToFirst()) {
			// isAfterLast ends the loop once the last row has been shown, because the return value
			// of moveToNext is not checked.
			while (!c.isAfterLast()) {
				My_Functions.message(context, "Table Name=> " + c.getString(0));
				c.moveToNext();
			}
		}
		c.close();
		db.close();
	}

	// Check that a table exists in the db SQLite
	public boolean isTableExists(String tablename) {
		SQLiteDatabase db = this.getWritableDatabase();
		// tbl_name also appears on the index and trigger entries of the same table, and DISTINCT
		// collapses them into one row, so any positive count means the table exists. The
		// comparison is exact text: "Scores" does not match "scores".
		Cursor cursor = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = ?",
				new String[] { String.valueOf(tablename) });
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.close();
				return true;
			}
			cursor.close();
		}
		return false;
	}

	// Check if a table is empty
	public boolean isTableEmpty(String tableName) {
		SQLiteDatabase db = this.getWritableDatabase();
		boolean empty = true;
		// COUNT(*) always yields exactly one row, so a table with 0 rows returns true and one with
		// 4 rows returns false. If the name is not an existing table, rawQuery throws an
		// SQLiteException, which is not caught here.
		Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM '" + tableName + "'", null);
		if (cursor != null && cursor.moveToFirst()) {
			int count = cursor.getInt(0);
			if (count > 0) {
				empty = false;
			}
		}
		cursor.close();
		return empty;
	}

	// Drop a table
	public void dropTable(String table) {
		SQLiteDatabase db = this.getWritableDatabase();
		// IF EXISTS makes dropping a missing table a no-op. After scores is dropped, only
		// createTableScores or a raised databaseVersion recreates it, because onCreate does not
		// run again for an existing file.
		String DROP_TABLE = "DROP TABLE IF EXISTS " + table;
		try {
			db.execSQL(DROP_TABLE);
		} catch (SQLiteException ex) {
			My_Functions.message(context, "" + ex); // Erreur SQL
		}

		try {
			if ((db != null) && (db.isOpen())) {
				db.close();
			}
		} catch (Exception ex) {
			My_Functions.message(context, "" + ex); // Erreur SQL
		}
	}

}
