/*
 * Fixes the database file, path and version, plus the dictionary table, its columns and the query
 * codes.
 */
package com.mitaria.dict.db;

import com.mitaria.dict.english.student.synonyms.Constants;

/**
 * Database constants.
 */
public interface DBConstants {
	String DB_BASEPATH  = "/data/data/" + Constants.PACKAGE_NAME + "/databases/";
	String DB_NAME = "dict_fts3.db";
	int DB_VERSION = 1;
	String DB_ASSET_FILE = DB_NAME;

	String TABLE_DICT = "dict";
	String COLUMN_WORDS = "term";
	String COLUMN_DEFS = "syn";

	/**
	 * Codes one and two search through FTS MATCH, while code three uses LIKE.
	 */
	int QUERY_TYPE_EXACT_MATCH = 1;
	int QUERY_TYPE_WORD_START = 2;
	int QUERY_TYPE_ANY_SUBSTRING = 3;
}
