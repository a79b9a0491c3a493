package com.mitaria.dict.db;

import static com.mitaria.dict.db.DBConstants.*;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

/**
 * The SQLite database adapter.
 */
public class DBAdapter {
	protected SQLiteDatabase db;
	protected DBAdapterHelper DBHelper;

	/**
	 * Constructor. Initializes the <code>DBAdapterHelper</code>.
	 * 
	 * @param context
	 *					the application context
	 */
	public DBAdapter(Context context) {
		this.DBHelper = new DBAdapterHelper(context);
	}

	/**
	 * Attempts to open the db connection. If the db file is not found,
	 * <code>DBAdapterHelper</code> copies the db file from the assets folder to
	 * the default system location and than opens it.
	 * 
	 * @return this adapter
	 * @throws SQLException
	 *					if the database could not be opened
	 */
	public synchronized DBAdapter open() throws SQLException {
		db = DBHelper.openDataBase();
		return this;
	}

	/**
	 * Closes the db connection.
	 */
	public synchronized void close() {
		if (db != null) db.close();
		DBHelper.close();
	}

	/**
	 * Queries the database.
	 * 
	 * @param constraint
	 *			the string matched against words
	 * @param queryType
	 *			the type of search for the provided constraint (exact, begin, in).
	 * @param searchDefinitions
	 *			search peformed on the words and definitions
	 * @return
	 *			cursor with the results
	 */
	public Cursor queryDict(final String constraint, final int queryType, final boolean searchDefinitions) {
		// Doubling each quote keeps the input inside the single-quoted SQL literal and any quoted
		// FTS phrase; for example "it's" becomes "it''s".
		final String escapedConstraint = constraint.replaceAll("'", "''")
				.replaceAll("\"", "\"\"");
		String whereClause = null;
		if (queryType == DBConstants.QUERY_TYPE_WORD_START || queryType == DBConstants.QUERY_TYPE_EXACT_MATCH) {
			// Without a column prefix the FTS match runs against every column, so the definitions
			// are searched as well; "term:" limits it to the words.
			final String columnPrefix = searchDefinitions ? "" : COLUMN_WORDS + ":";
			// The trailing "*" makes an FTS prefix query, so "hap" also finds "happy"; without it
			// only whole tokens match.
			final String wherePart = queryType ==  QUERY_TYPE_WORD_START
											? columnPrefix + escapedConstraint + "*"
											: columnPrefix + escapedConstraint;
			whereClause = TABLE_DICT + " MATCH '" + wherePart + "'";
		} else {
			// Any other query type falls through to a LIKE scan with wildcards on both sides,
			// which reads every row.
			whereClause = COLUMN_WORDS + " LIKE '%" + escapedConstraint + "%'";
			if (searchDefinitions) {
				whereClause += " OR " + COLUMN_DEFS + " LIKE '%" + escapedConstraint + "%'";
			}
		}
		final String[] columns = { COLUMN_WORDS, COLUMN_DEFS };
		// Results are ordered case-insensitively by word, so "Apple" and "apple" sort together.
		final Cursor cursor = db.query(TABLE_DICT, columns, whereClause, null, null, null,
				COLUMN_WORDS + " COLLATE NOCASE", null);
		return cursor;
	}

}
