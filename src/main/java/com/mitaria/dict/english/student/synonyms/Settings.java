package com.mitaria.dict.english.student.synonyms;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The settings screen: search type, search in synonyms and bigger text.
 */
@SuppressWarnings("deprecation")
public class Settings extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is built from the preferences XML and stores into the default preferences
        // that Dictionary reads.
        addPreferencesFromResource(R.xml.preferences);
    }
}
