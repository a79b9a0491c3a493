package com.mitaria.dict.english.student.synonyms;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mitaria.dict.db.DBConstants;
import com.mitaria.utils.ExtendedCheckBoxListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The host's part of a device for the tests and the start: the app's folder, typing and reading the screen. */
final class Host {
    private Host() {
    }

    /** Makes /data/data/<package>/databases/ as Android would, without a copy from an earlier run. */
    static void install() {
        File dir = new File(DBConstants.DB_BASEPATH);
        // An existing folder is kept. Only a failed mkdirs throws.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot make " + dir);
        }
        // The result is ignored: on a first run there is no file to delete.
        new File(dir, DBConstants.DB_NAME).delete();
    }

    /** Types the word into the search field and submits it. */
    static void search(Dictionary dictionary, String word) {
        EditText field = dictionary.findViewById(R.id.search);
        field.setText(word);
        // This calls the field's editor listener as the keyboard's search key would. Idling then
        // runs the work it posted.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's rows as shown: "[*] term: synonyms" (star on) or "[ ] ...", or a history word. */
    static List<String> shown(Dictionary dictionary) {
        ListView list = dictionary.findViewById(R.id.list);
        // ListView makes child views only in layout. At 480 by 20000 px every row gets a child, so
        // getChildAt(i) is not null. Rows that fall below 20000 px would have none.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View row = list.getChildAt(i);
            // Result and favourite rows are checkbox rows. Any other row is read as a TextView, as
            // history rows are.
            if (row instanceof ExtendedCheckBoxListView) {
                ExtendedCheckBoxListView r = (ExtendedCheckBoxListView) row;
                rows.add((r.getCheckBoxState() ? "[*] " : "[ ] ") + r.getText() + ": " + r.getText2());
            } else {
                rows.add(((TextView) row).getText().toString());
            }
        }
        return rows;
    }

    /** The terms of the rows shown. */
    static List<String> terms(Dictionary dictionary) {
        List<String> terms = new ArrayList<>();
        for (String row : shown(dictionary)) {
            // Characters 0 to 3 are the "[*] " or "[ ] " mark. A row without ": ", such as a
            // history word, makes indexOf return -1 and substring throw.
            terms.add(row.substring(4, row.indexOf(": ")));
        }
        return terms;
    }
}
