package com.mitaria.dict.english.student.synonyms;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric: -Dword=... (typed and submitted), -Dtype="Exact match" etc.,
 * -Dsynonyms=true; prints the rows the screen then shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class DictionaryStart {
    @Test
    public void start() {
        // Gives the app its databases folder and deletes a database file left by an earlier run,
        // before the activity is built and opens it.
        Host.install();
        String type = System.getProperty("type", "");
        // The preferences are committed before the activity exists, so its first search reads
        // them. An unset or empty -Dtype falls back to the default type. Boolean.getBoolean is
        // true only for -Dsynonyms=true, in any case.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(Constants.PREF_SEARCH_TYPE, type.isEmpty() ? Constants.SEARCH_TYPE_DEFAULT : type)
                .putBoolean(Constants.PREF_FULL_SEARCH, Boolean.getBoolean("synonyms"))
                .commit();
        Dictionary dictionary = Robolectric.buildActivity(Dictionary.class).setup().get();
        String word = System.getProperty("word");
        if (word != null) {
            Host.search(dictionary, word);
        }
        // This line is printed even when no word was given.
        System.out.println("Search: " + (word == null ? "" : word));
        for (String row : Host.shown(dictionary)) {
            System.out.println(row);
        }
    }
}
