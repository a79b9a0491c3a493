/*
 * Checks the saved-string formats of FavoritesManager and HistoryManager and the escaping and
 * ordering of DBAdapter's queries. Each manager test fills the class's static state from a string,
 * then reads it back through the to-string, export or lookup methods. The query test clears the
 * databases folder with Host.install, opens DBAdapter on the Robolectric application, and compares
 * the terms in the first column of each Cursor.
 */
package com.mitaria.dict.english.student.synonyms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.mitaria.dict.db.DBAdapter;
import com.mitaria.dict.db.DBConstants;
import com.mitaria.utils.FavoritesManager;
import com.mitaria.utils.HistoryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** The rules the jobs rest on: the favourites' and history's saved strings, DBAdapter's escaping and ordering. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Test
    public void favouritesStringsAreSortedAndRoundTrip() {
        // Entries are split on "#", and each term is split from its synonyms on "@"; brave comes
        // out before quick below, so saving sorts the entries by term.
        FavoritesManager.setFavoritesFromSting("quick@fast, rapid#brave@bold");
        assertTrue(FavoritesManager.isFavorite("brave", "bold"));
        assertFalse(FavoritesManager.isFavorite("brave", "daring"));
        assertEquals("brave@bold#quick@fast, rapid", FavoritesManager.favoritesToSting());
        assertEquals("brave: bold\nquick: fast, rapid", FavoritesManager.exportFavorites());
        // An empty string clears the favourites, and they save back as an empty string.
        FavoritesManager.setFavoritesFromSting("");
        assertEquals("", FavoritesManager.favoritesToSting());
        // An imported "glad: " line is saved with an empty translation as "glad@".
        FavoritesManager.setFavoritesFromSting("glad@#brave@bold");
        assertTrue(FavoritesManager.isFavorite("glad", ""));
    }

    @Test
    public void historyStringsRoundTripWithoutATrailingSeparator() {
        // Words are joined by "#SEP@#"; the set comparison ignores their order.
        HistoryManager.setHistoryFromSting("sad#SEP@#happy");
        assertEquals(Set.of("sad", "happy"), HistoryManager.HISTORY);
        HistoryManager.setHistoryFromSting(HistoryManager.historyToSting());
        assertEquals(Set.of("sad", "happy"), HistoryManager.HISTORY);
        assertFalse(HistoryManager.historyToSting().endsWith("#SEP@#"));
        // A null string gives an empty history.
        HistoryManager.setHistoryFromSting(null);
        assertEquals("", HistoryManager.historyToSting());
    }

    @Test
    public void queriesEscapeQuotesAndOrderWithoutCase() {
        Host.install();
        DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication()).open();
        try {
            assertEquals(List.of("ma'am"), terms(db.queryDict("ma'am", DBConstants.QUERY_TYPE_WORD_START, false)));
            // A double quote with an unbalanced single quote must give no rows and raise no error.
            assertEquals(List.of(), terms(db.queryDict("ma\"am'", DBConstants.QUERY_TYPE_ANY_SUBSTRING, true)));
            List<String> terms = terms(db.queryDict("o", DBConstants.QUERY_TYPE_ANY_SUBSTRING, false));
            List<String> sorted = new ArrayList<>(terms);
            // List.sort is stable, so "polish" and "Polish", which are equal under this
            // comparator, keep the query's order; this checks only the case-blind order, not which
            // of the two comes first.
            sorted.sort(String.CASE_INSENSITIVE_ORDER);
            assertEquals(sorted, terms);
            assertTrue(terms.containsAll(List.of("polish", "Polish", "bold", "slow")));
        } finally {
            db.close();
        }
    }

    /**
     * Collects column 0 of each row in cursor order, then closes the cursor.
     */
    private static List<String> terms(Cursor c) {
        List<String> terms = new ArrayList<>();
        while (c.moveToNext()) {
            terms.add(c.getString(0));
        }
        c.close();
        return terms;
    }
}
