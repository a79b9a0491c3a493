/*
 * Runs the dictionary app's jobs end to end: search by each search type with and without synonyms,
 * favourites, history, export and import, settings, the about screen and the search intent. Tests
 * write preferences straight into the default SharedPreferences and type searches with
 * Host.search. They read the list back through Host.shown, which gives whole rows marked [*] or [
 * ], and Host.terms, which gives the words found. restart rebuilds the activity, so later asserts
 * see only what was stored.
 */
package com.mitaria.dict.english.student.synonyms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import com.mitaria.utils.ExtendedCheckBoxListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** The app's jobs, each through the real activities. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class DictionaryTest {
    /**
     * The row for "happy" as the list shows it and as export writes it to the backup file.
     */
    private static final String HAPPY = "happy: glad, cheerful, joyful, content";
    private ActivityController<Dictionary> controller;

    @Before
    public void setUp() {
        Host.install();
    }

    private Dictionary start(Intent intent) {
        // setup() runs create, start and resume; a null intent is a plain launch.
        controller = Robolectric.buildActivity(Dictionary.class, intent).setup();
        return controller.get();
    }

    private Dictionary restart() {
        // Only what the app stored survives this full teardown before the new start.
        controller.pause().stop().destroy();
        return start(null);
    }

    private void set(String type, boolean synonyms) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit writes at once, so the next search reads the new values.
        prefs.edit().putString(Constants.PREF_SEARCH_TYPE, type).putBoolean(Constants.PREF_FULL_SEARCH, synonyms).commit();
    }

    private void menu(Dictionary dictionary, int id) {
        // clickMenuItem returns whether the item was handled. Idling the looper lets the menu's
        // posted work finish before the test asserts.
        assertTrue(shadowOf(dictionary).clickMenuItem(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickStar(Dictionary dictionary, int row) {
        Host.shown(dictionary);
        // The star is the first child of the row's ExtendedCheckBoxListView; clicking it toggles
        // the favourite.
        ListView list = dictionary.findViewById(R.id.list);
        ((ExtendedCheckBoxListView) list.getChildAt(row)).getChildAt(0).performClick();
    }

    private List<String> found(Dictionary dictionary, String type, boolean synonyms, String word) {
        set(type, synonyms);
        Host.search(dictionary, word);
        return Host.terms(dictionary);
    }

    @Test
    public void searchesInEachTypeWithAndWithoutSynonyms() {
        Dictionary d = start(null);
        // Results come back sorted. With synonyms on, words whose synonym lists match also appear,
        // as glad does for happy.
        assertEquals(List.of("happy"), found(d, Constants.SEARCH_TYPE_EXACT_MATCH, false, "happy"));
        assertEquals(List.of("glad", "happy"), found(d, Constants.SEARCH_TYPE_EXACT_MATCH, true, "happy"));
        assertEquals(List.of("happen", "happily", "happiness", "happy"),
                found(d, Constants.SEARCH_TYPE_WORD_START, false, "hap"));
        assertEquals(List.of("glad", "happily", "happiness", "happy"),
                found(d, Constants.SEARCH_TYPE_WORD_START, true, "glad"));
        assertEquals(List.of("happen", "happily", "happiness", "happy"),
                found(d, Constants.SEARCH_TYPE_ANY_SUBSTRING, false, "app"));
        // Searching any substring with synonyms adds glad and sad, which match "app" through their
        // synonyms.
        assertEquals(List.of("glad", "happen", "happily", "happiness", "happy", "sad"),
                found(d, Constants.SEARCH_TYPE_ANY_SUBSTRING, true, "app"));
    }

    @Test
    public void findsAWordWithAQuote() {
        Dictionary d = start(null);
        // A word with an apostrophe must still be found.
        assertEquals(List.of("ma'am"), found(d, Constants.SEARCH_TYPE_EXACT_MATCH, false, "ma'am"));
    }

    @Test
    public void favouritesToggleAndStayAcrossARestart() {
        Dictionary d = start(null);
        Host.search(d, "happy");
        clickStar(d, 0);
        d = restart();
        menu(d, R.id.menu_favorites);
        // The star set before the restart was stored.
        assertEquals(List.of("[*] " + HAPPY), Host.shown(d));
        Host.search(d, "happy");
        assertEquals(List.of("[*] " + HAPPY), Host.shown(d));
        clickStar(d, 0);
        d = restart();
        Host.search(d, "happy");
        // Clicking the star again removed the favourite, and that too survives a restart.
        assertEquals(List.of("[ ] " + HAPPY), Host.shown(d));
    }

    @Test
    public void historyIsRecordedKeptAndSearchedAgain() {
        Dictionary d = start(null);
        Host.search(d, "sad");
        Host.search(d, "happy");
        d = restart();
        menu(d, R.id.menu_history);
        // History lists the latest search first.
        assertEquals(List.of("happy", "sad"), Host.shown(d));
        ListView list = d.findViewById(R.id.list);
        // Clicking the row for sad fills the search box with it and searches again, finding sad
        // and sadness.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("sad", ((TextView) d.findViewById(R.id.search)).getText().toString());
        assertEquals(List.of("sad", "sadness"), Host.terms(d));
    }

    @Test
    public void exportsThenImportsFavourites() throws Exception {
        Dictionary d = start(null);
        Host.search(d, "happy");
        clickStar(d, 0);
        menu(d, R.id.menu_export);
        assertEquals(d.getString(R.string.export_done), ShadowToast.getTextOfLatestToast());
        File backup = new File(Environment.getExternalStorageDirectory(), "com.mitaria.dict/" + Constants.BACKUP_FILE_NAME);
        // The export writes the favourite's row, exactly, to that file under external storage.
        assertEquals(HAPPY, new String(Files.readAllBytes(backup.toPath()), StandardCharsets.UTF_8));
        clickStar(d, 0);
        d = restart();
        menu(d, R.id.menu_favorites);
        // With the star cleared and the app restarted there are no favourites until the import
        // restores happy.
        assertEquals(List.of(), Host.shown(d));
        menu(d, R.id.menu_import);
        assertEquals(d.getString(R.string.import_done), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("[*] " + HAPPY), Host.shown(d));
    }

    @Test
    public void settingsChangeTheSearch() {
        Dictionary d = start(null);
        menu(d, R.id.menu_settings);
        Intent next = shadowOf(d).getNextStartedActivity();
        // Settings is built from the intent the menu started. Values changed through its
        // preferences take effect on the next search: exact match plus synonyms gives glad and
        // happy.
        Settings settings = Robolectric.buildActivity(Settings.class, next).setup().get();
        ((ListPreference) settings.findPreference(Constants.PREF_SEARCH_TYPE)).setValue(Constants.SEARCH_TYPE_EXACT_MATCH);
        ((CheckBoxPreference) settings.findPreference(Constants.PREF_FULL_SEARCH)).setChecked(true);
        Host.search(d, "happy");
        assertEquals(List.of("glad", "happy"), Host.terms(d));
    }

    @Test
    public void aboutShowsTheVersion() {
        Dictionary d = start(null);
        menu(d, R.id.menu_about);
        About about = Robolectric.buildActivity(About.class, shadowOf(d).getNextStartedActivity()).setup().get();
        // The about screen shows the version as "v.1.0".
        assertEquals("v.1.0", ((TextView) about.findViewById(R.id.app_version)).getText().toString());
    }

    @Test
    public void theSearchIntentStartsOnItsWord() {
        Dictionary d = start(new Intent(Constants.INTENT_ACTION_SEARCH).putExtra(Constants.INTENT_EXTRA_QUERY, "glad"));
        // The search intent's query extra is searched at start, showing glad's unstarred row.
        assertEquals(List.of("[ ] glad: happy, pleased, delighted"), Host.shown(d));
    }

    @Test
    public void anEmptySearchShowsAndRecordsNothing() {
        Dictionary d = start(null);
        // A whitespace-only query shows no rows and adds nothing to history.
        Host.search(d, "  ");
        assertEquals(List.of(), Host.shown(d));
        menu(d, R.id.menu_history);
        assertEquals(List.of(), Host.shown(d));
    }
}
