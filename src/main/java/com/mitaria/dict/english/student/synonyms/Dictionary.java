/*
 * A synonym dictionary screen. On creation it loads favourites and history from the default
 * preferences into static managers and opens the database. An editor action or a search intent
 * runs search, which records the word, queries the database and lists each term with its synonyms
 * and star state. The same list can instead show the favourites or the sorted history. Only the
 * history view reacts to taps, and a tap searches the tapped word. Pausing writes favourites and
 * history back, and the menu exports or imports favourites through a backup file.
 */
package com.mitaria.dict.english.student.synonyms;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mitaria.dict.db.DBAdapter;
import com.mitaria.dict.db.DBConstants;
import com.mitaria.utils.ExtendedCheckBox;
import com.mitaria.utils.ExtendedCheckBoxListAdapter;
import com.mitaria.utils.FavoritesManager;
import com.mitaria.utils.FileUtil;
import com.mitaria.utils.HistoryManager;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * The launcher activity: a search field above a list of words with their synonyms and stars.
 */
@SuppressWarnings("deprecation")
public class Dictionary extends Activity {
    private SharedPreferences prefs;
    private DBAdapter db;
    private EditText searchField;
    private ListView list;
    /** The history words while the list shows them, else null. */
    private List<String> shownHistory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dictionary);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Loaded before any search can run, because search asks FavoritesManager for star states
        // and adds words to HistoryManager.
        FavoritesManager.setFavoritesFromSting(prefs.getString(Constants.PREF_FAVORITES, null));
        HistoryManager.setHistoryFromSting(prefs.getString(Constants.PREF_HISTORY, null));
        // The database stays open for the whole life of the activity and is closed in onDestroy.
        db = new DBAdapter(this).open();
        searchField = findViewById(R.id.search);
        list = findViewById(R.id.list);
        // The listener returns true for every action id, so any editor action, such as the
        // keyboard's done key, runs a search and is consumed.
        searchField.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            search(v.getText().toString());
            return true;
        });
        // Taps only act while the history is shown. position indexes shownHistory, the same list
        // the ArrayAdapter displays, so a tap always maps to the word it shows.
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (shownHistory != null) {
                String word = shownHistory.get(position);
                searchField.setText(word);
                search(word);
            }
        });
        // This has to come after the views are found, because handleIntent writes into
        // searchField.
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls return it instead of the launch
        // intent.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (intent != null && Constants.INTENT_ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(Constants.INTENT_EXTRA_QUERY);
            searchField.setText(query);
            // A missing query becomes "", which search shows as an empty list instead of failing
            // on trim.
            search(query == null ? "" : query);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The managers live only in memory, so saving on each pause keeps changes if the process
        // is killed later. apply writes asynchronously.
        prefs.edit()
                .putString(Constants.PREF_FAVORITES, FavoritesManager.favoritesToSting())
                .putString(Constants.PREF_HISTORY, HistoryManager.historyToSting())
                .apply();
    }

    @Override
    protected void onDestroy() {
        db.close();
        super.onDestroy();
    }

    /** Shows the rows found for the word; an empty word shows none and is not recorded. */
    void search(String word) {
        List<ExtendedCheckBox> rows = new ArrayList<ExtendedCheckBox>();
        // For example, "  cat " becomes "cat". A blank word becomes "", so no query runs and an
        // empty list replaces the previous results.
        word = word.trim();
        if (word.length() > 0) {
            // The word is recorded before the query, so words that find nothing or fail the query
            // still appear in the history.
            HistoryManager.addToHistory(word);
            boolean full = prefs.getBoolean(Constants.PREF_FULL_SEARCH, false);
            // try-with-resources closes the cursor even when reading throws. Column 0 holds the
            // term and column 1 its synonyms.
            try (Cursor c = db.queryDict(word, queryType(), full)) {
                while (c.moveToNext()) {
                    String term = c.getString(0);
                    String syn = c.getString(1);
                    rows.add(new ExtendedCheckBox(term, syn, FavoritesManager.isFavorite(term, syn)));
                }
            } catch (SQLiteException e) {
                // a word the FTS query syntax can't read (e.g. a lone "-") finds nothing
            }
        }
        // The list is shown even when it is empty, so stale results never stay on screen.
        showRows(rows);
    }

    private int queryType() {
        // Any stored value other than exact match or any substring, including one from an older
        // setting, falls back to word-start matching.
        String type = prefs.getString(Constants.PREF_SEARCH_TYPE, Constants.SEARCH_TYPE_DEFAULT);
        if (Constants.SEARCH_TYPE_EXACT_MATCH.equals(type)) {
            return DBConstants.QUERY_TYPE_EXACT_MATCH;
        } else if (Constants.SEARCH_TYPE_ANY_SUBSTRING.equals(type)) {
            return DBConstants.QUERY_TYPE_ANY_SUBSTRING;
        }
        return DBConstants.QUERY_TYPE_WORD_START;
    }

    private void showRows(List<ExtendedCheckBox> rows) {
        // A fresh adapter is built on each display, so a change to the bigger-text setting shows
        // up the next time rows are shown.
        ExtendedCheckBoxListAdapter adapter = new ExtendedCheckBoxListAdapter(this,
                prefs.getBoolean(Constants.PREF_BIGGER_TEXT, false));
        adapter.setListItems(rows);
        // Clearing shownHistory turns off the history tap handling for result and favourites
        // lists.
        shownHistory = null;
        list.setAdapter(adapter);
    }

    private void showHistory() {
        // The TreeSet removes duplicates and sorts by natural, case-sensitive order, so history
        // [b, a, b] is shown as [a, b].
        shownHistory = new ArrayList<String>(new TreeSet<String>(HistoryManager.HISTORY));
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, shownHistory));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dictionary, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_favorites) {
            showRows(new ArrayList<ExtendedCheckBox>(FavoritesManager.FAVORITES.values()));
        } else if (id == R.id.menu_history) {
            showHistory();
        } else if (id == R.id.menu_export) {
            FileUtil.requestPermission(this);
            // The toast reports only whether writeInSdCard returned true.
            boolean written = FileUtil.writeInSdCard(Constants.BACKUP_FILE_NAME,
                    FavoritesManager.exportFavorites());
            Toast.makeText(this, written ? R.string.export_done : R.string.export_failed,
                    Toast.LENGTH_SHORT).show();
        } else if (id == R.id.menu_import) {
            importFavorites();
        } else if (id == R.id.menu_settings) {
            startActivity(new Intent(this, Settings.class));
        } else if (id == R.id.menu_about) {
            startActivity(new Intent(this, About.class));
        } else {
            // Unknown items go to the superclass; every item handled here returns true.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /** Reads the backup's "word: synonyms" lines back into the favourites and shows them. */
    private void importFavorites() {
        String text = FileUtil.readFromSdCard(Constants.BACKUP_FILE_NAME);
        if (text == null) {
            Toast.makeText(this, R.string.import_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // Each line "happy: glad, cheerful" gives term "happy" and synonyms "glad, cheerful". Only
        // the first ": " splits the line. sep > 0 skips lines without it and lines whose word
        // would be empty.
        for (String line : text.split("\n")) {
            int sep = line.indexOf(": ");
            if (sep > 0) {
                FavoritesManager.addToFavorites(
                        new ExtendedCheckBox(line.substring(0, sep), line.substring(sep + 2), true));
            }
        }
        // The success toast is shown even when no line could be parsed.
        Toast.makeText(this, R.string.import_done, Toast.LENGTH_SHORT).show();
        showRows(new ArrayList<ExtendedCheckBox>(FavoritesManager.FAVORITES.values()));
    }
}
