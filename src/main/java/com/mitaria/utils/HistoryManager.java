/*
 * Holds searched keys in a static set and converts the set to and from one string joined by
 * #SEP@#. Because it is a HashSet, duplicate keys collapse and insertion order is lost, so the
 * saved string's order can differ from the order of the searches.
 */
package com.mitaria.utils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class HistoryManager {
    private static final String SEP = "#SEP@#";
    public static Set<String> HISTORY = new HashSet<String>();

    public static void setHistoryFromSting(String historyString) {
        HISTORY = new HashSet<String>();
        if (historyString == null || historyString.length() == 0) {
            return;
        }
        // split takes a regex, but this separator has no special characters, so it matches
        // literally; "cat#SEP@#dog" gives cat and dog.
        String[] entries = historyString.split(SEP);
        for (int i = 0; i < entries.length; i++) {
            HISTORY.add(entries[i]);
        }
    }

    public static String historyToSting() {
        if (HISTORY == null) {
            return null;
        } else {
            StringBuilder ret = new StringBuilder();
            for (Iterator<String> it = HISTORY.iterator(); it.hasNext();) {
                ret.append(it.next());
                ret.append(SEP);
            }
            String retVal = ret.toString();
            // Removes the one separator appended after the last entry; an empty set gives an empty
            // string.
            if(retVal.endsWith(SEP)){
                retVal = retVal.substring(0, retVal.length()-SEP.length());
            }
            return retVal;
        }
    }

    public static void addToHistory(String key){
        HISTORY.add(key);
    }
}
