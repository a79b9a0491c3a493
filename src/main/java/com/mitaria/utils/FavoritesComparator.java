/*
 * Compares strings with a Collator for Constants.COLLATOR_LOCALE, giving locale-aware ordering to
 * the sorted favorites map.
 */
package com.mitaria.utils;

import com.mitaria.dict.english.student.synonyms.Constants;

import java.text.Collator;
import java.util.Comparator;

public class FavoritesComparator implements Comparator<String> {
    Collator myCollator = Collator.getInstance(Constants.COLLATOR_LOCALE);
    @Override
    public int compare(String lhs, String rhs) {
        return myCollator.compare(lhs, rhs);
    }
}
