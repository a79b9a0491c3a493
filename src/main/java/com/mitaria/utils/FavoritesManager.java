/*
 * Keeps the user's favorite entries in a static map sorted by FavoritesComparator and converts
 * that map to and from a flat string for saving. Each entry is keyed by its primary text followed
 * directly by its secondary text, so one word can be stored once per translation. List rows call
 * addToFavorites and removeFromFavorites as their boxes are tapped. setFavoritesFromSting replaces
 * the whole map, so a map reference read earlier still points at the old contents.
 */
package com.mitaria.utils;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class FavoritesManager {
    private static final String SEP_FAVS = "#";
    private static final String SEP_FAV_ITEMS = "@";
    //order by key
    public static Map<String, ExtendedCheckBox> FAVORITES = new TreeMap<String, ExtendedCheckBox>(new FavoritesComparator());
    public static boolean isFavorite(String word, String translation) {
        return FAVORITES.containsKey(getFavKey(word, translation));
    }

    public static void setFavoritesFromSting(String favoritesString) {
        // A new map is created even for null or empty input, so loading always discards the
        // previous favorites.
        FAVORITES = new TreeMap<String, ExtendedCheckBox>(new FavoritesComparator());
        if (favoritesString == null || favoritesString.length() == 0) {
            return;
        }
        // Expects entries like word@translation separated by #; an entry without @ is skipped,
        // and everything after the first @ is kept as the translation.
        String[] favsTemp = favoritesString.split(SEP_FAVS);
        for (int i = 0; i < favsTemp.length; i++) {
            String[] word = favsTemp[i].split(SEP_FAV_ITEMS, 2);
            if (word.length < 2) {
                continue;
            }
            ExtendedCheckBox cb = new ExtendedCheckBox(word[0], word[1], true);
            FAVORITES.put(getFavKey(cb), cb);
        }
    }

    public static String favoritesToSting() {
        if (FAVORITES == null) {
            return null;
        } else {
            StringBuilder ret = new StringBuilder();
            for (Iterator<Map.Entry<String, ExtendedCheckBox>> it = FAVORITES.entrySet().iterator(); it.hasNext();) {
                Map.Entry<String, ExtendedCheckBox> entryFav = it.next();
                ExtendedCheckBox fav = entryFav.getValue();
                // Writes text@text2 pairs joined by #, the layout setFavoritesFromSting reads
                // back; for example, entries cat/gato and dog/perro give cat@gato#dog@perro, in
                // collator key order.
                ret.append(fav.getText() + SEP_FAV_ITEMS + fav.getText2());
                if (it.hasNext()) {
                    ret.append(SEP_FAVS);
                }
            }
            return ret.toString();
        }
    }

    public static void addToFavorites(ExtendedCheckBox word) {
        //use word and translation as unique key so the same word can be stored with different translations
        FAVORITES.put(getFavKey(word), word);
    }

    public static void removeFromFavorites(ExtendedCheckBox word) {
        FAVORITES.remove(getFavKey(word));
    }

    /**
     * Plain concatenation with no separator, built from getText2, so line-break escapes are
     * already expanded; cat with gato gives the key catgato.
     */
    public static String getFavKey(ExtendedCheckBox word) {
        return word.getText()+word.getText2();
    }

    /**
     * Matches keys from the other overload only when the translation is passed in the form
     * getText2 returns.
     */
    public static String getFavKey(String word, String translation) {
        return word+translation;
    }

    /**
     * Gives a readable form of the favorites, one "text: text2" line per entry in key order with
     * no trailing newline; this class never reads it back.
     */
    public static String exportFavorites() {
        StringBuilder ret = new StringBuilder();
        for (Iterator<Map.Entry<String, ExtendedCheckBox>> it = FAVORITES.entrySet().iterator(); it.hasNext();) {
            Map.Entry<String, ExtendedCheckBox> entryFav = it.next();
            ExtendedCheckBox fav = entryFav.getValue();
            ret.append(fav.getText() + ": " + fav.getText2());
            if (it.hasNext()) {
                ret.append("\n");
            }
        }
        return ret.toString();
    }
}
