/*
 * Draws one list row for an ExtendedCheckBox: a star-styled check box on the left and, beside it,
 * a vertical pair of text views for the primary and secondary texts. Tapping the box copies its
 * new state into the shared item and adds or removes that item in FavoritesManager's static map.
 * This keeps the row, the adapter's item and the favorites in step. Changes made through
 * setCheckBoxState update the box and the item but leave the favorites map untouched.
 */
package com.mitaria.utils;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitaria.dict.english.student.synonyms.R;

public class ExtendedCheckBoxListView extends LinearLayout {
    private TextView mText;
    private TextView mText2;
    private ExtendedCheckBox mItem;
    private CheckBox mCheckBox;
    protected LinearLayout mLl;

    public ExtendedCheckBoxListView(Context context, final ExtendedCheckBox extendCheckBox, final boolean isBigText) {
        super(context);

        this.setOrientation(HORIZONTAL);
        this.mItem = extendCheckBox;

        mCheckBox = new CheckBox(context);
        mCheckBox.setButtonDrawable(R.drawable.checkbox_star);
        mCheckBox.setPadding(0, 0, 20, 0);
        mCheckBox.setChecked(extendCheckBox.getChecked());
        // Reads the box's state after the tap has already toggled it; the favorites change is then
        // keyed by the item's two texts.
        mCheckBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mItem.setChecked(getCheckBoxState());
                if (mItem.getChecked()) {
                    FavoritesManager.addToFavorites(mItem);
                } else {
                    FavoritesManager.removeFromFavorites(mItem);
                }
            }
        });
        this.addView(mCheckBox, new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // With the check box not focusable, the row itself can still take list item clicks,
        // because a focusable child would take focus away from the row.
        mCheckBox.setFocusable(false);
        mCheckBox.setFocusableInTouchMode(false);

        mLl = new LinearLayout(context);
        mLl.setOrientation(LinearLayout.VERTICAL);
        // The text column fills the row's remaining width after the wrap-content check box.
        this.addView(mLl, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mText = new TextView(context);
        mText.setText(extendCheckBox.getText());
        mLl.addView(mText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mText.setClickable(false);
        mText.setFocusable(false);
        mText.setFocusableInTouchMode(false);
        // The big-text flag picks one of two style resources for each text line; padding is
        // applied after the style.
        if (isBigText) {
            mText.setTextAppearance(context, R.style.text_top_big);
        } else {
            mText.setTextAppearance(context, R.style.text_top);
        }
        mText.setPadding(6, 6, 6, 2);

        mText2 = new TextView(context);
        mText2.setText(extendCheckBox.getText2());
        mLl.addView(mText2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mText2.setClickable(false);
        mText2.setFocusable(false);
        mText2.setFocusableInTouchMode(false);
        mText2.setTextAppearance(context, R.style.text_middle);
        if (isBigText) {
            mText2.setTextAppearance(context, R.style.text_middle_big);
        } else {
            mText2.setTextAppearance(context, R.style.text_middle);
        }
        mText2.setPadding(6, 6, 6, 2);
    }

    public void setText(String words) {
        mText.setText(words);
    }

    public String getText() {
        return mText.getText().toString();
    }

    public void setText2(String words) {
        mText2.setText(words);
    }

    public String getText2() {
        return mText2.getText().toString();
    }

    /**
     * Flips both the visible box and the item's flag through setCheckBoxState.
     */
    public void toggleCheckBoxState() {
        setCheckBoxState(!getCheckBoxState());
    }

    public void setCheckBoxState(boolean isChecked) {
        mCheckBox.setChecked(isChecked);
        mItem.setChecked(isChecked);
    }

    public boolean getCheckBoxState() {
        return mCheckBox.isChecked();
    }
}
