/*
 * Holds app-wide values: locales, search-type labels, preference keys, intent names, the TTS check
 * request code and backup file names, with the package name also feeding the database path in
 * DBConstants.
 */
package com.mitaria.dict.english.student.synonyms;

import java.util.Locale;

public class Constants {
  /**
   * Taken at class load from the package of Dictionary, so it follows wherever that class is
   * placed.
   */
  public static final String PACKAGE_NAME = Dictionary.class.getPackage().getName();
	public static final Locale US_LOCALE = new Locale("eng", "US");
	public static final Locale UK_LOCALE = new Locale("eng", "GB");
	public static final Locale DEFAULT_LOCALE = new Locale("eng");
	/**
	 * Same object as DEFAULT_LOCALE, so changing that constant also changes the collation locale.
	 */
	public static final Locale COLLATOR_LOCALE = DEFAULT_LOCALE;

	// search types from the db
	public static final String SEARCH_TYPE_EXACT_MATCH = "Exact match";
	public static final String SEARCH_TYPE_WORD_START = "Word start";
	public static final String SEARCH_TYPE_ANY_SUBSTRING = "Any substring";
	/**
	 * The default reuses the word-start label, so the two compare equal.
	 */
	public static final String SEARCH_TYPE_DEFAULT = SEARCH_TYPE_WORD_START;

	public static final String PREF_HISTORY = "PREF_HISTORY";
	public static final String PREF_FAVORITES = "PREF_FAVORITES";
	public static final String PREF_SEARCH_TYPE = "pref_search_type";
	public static final String PREF_FULL_SEARCH = "pref_full_search";
	public static final String PREF_BACKGROUND = "pref_background";
	public static final String PREF_BIGGER_TEXT = "pref_bigger_text";
	public static final String PREF_ENABLE_TTS = "enable_tts";
	public static final String PREF_TTS_LISTEN_TO_DEFS_AND_EXAMPLES = "listen_to_defs_and_examples";
	public static final String PREF_TTS_LOCALE = "tts_locale";

	// intent actions and extras
	public static final String INTENT_ACTION_SEARCH = "com.mitaria.dict.intent.ACTION_SEARCH";
	public static final String INTENT_EXTRA_QUERY = "com.mitaria.dict.intent.extra.QUERY";

	// id of the request to check for the required TTS data
	public static final int TTS_DATA_CHECK_CODE = 1;
	public static final String LOCALE_NAME_EN_US = "en-US";
	public static final String LOCALE_NAME_EN_UK = "en-UK";
	/**
	 * The default locale name reuses the US English entry.
	 */
	public static final String DEFAULT_LOCALE_NAME = LOCALE_NAME_EN_US;

	// SD CARD constants
	public static final String SD_BACKUP_DIR = "/com.mitaria.dict/";
	public static final String BACKUP_FILE_NAME = "english_student.txt";
	public static final String ALL_BOOKS = "All";
}
