/*
 * Holds one list row's data (a primary text, a secondary text and a checked flag) and compares
 * rows by primary text alone.
 */
package com.mitaria.utils;

public class ExtendedCheckBox implements Comparable<ExtendedCheckBox> {
    private String mText;
    private String mText2;
    private boolean mChecked;

    public ExtendedCheckBox(String text, String text2, boolean isChecked) {
        mText = text;
        mText2 = text2;
        mChecked = isChecked;
    }

    public void setChecked(boolean isChecked) {
        mChecked = isChecked;
    }

    public boolean getChecked() {
        return mChecked;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public String getText2() {
        // Turns each literal backslash followed by n into a real line break, so the returned text
        // can span lines; the stored value keeps the escaped form.
        return mText2.replaceAll("\\\\n", "\n");
    }

    public void setText2(String text2) {
        mText2 = text2;
    }

	@Override
	public int compareTo(ExtendedCheckBox o) {
        // Throws IllegalArgumentException when this item has no primary text; the other item's
        // text goes straight to String.compareTo.
        if (this.mText != null)
        {
            return this.mText.compareTo(o.getText());
        }
        else
        {
            throw new IllegalArgumentException();
        }
	}
}
