/*
 * Feeds a list of ExtendedCheckBox items to an Android list and builds one
 * ExtendedCheckBoxListView row per position. The bulk selection helpers change every item's flag
 * and then call notifyDataSetInvalidated so the list redraws from the changed items. The
 * single-index setChecked leaves the redraw to the caller. Selections are read back either as
 * primary texts or as positions.
 */
package com.mitaria.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExtendedCheckBoxListAdapter extends BaseAdapter {
    protected Context mContext;
    protected List<ExtendedCheckBox> mItems = new ArrayList<ExtendedCheckBox>();
    protected boolean mIsBigText;

    public ExtendedCheckBoxListAdapter(Context context, boolean isBigText) {
        mContext = context;
        mIsBigText = isBigText;
    }

    public void addItem(ExtendedCheckBox it) {
        mItems.add(it);
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through; no
     * redraw is triggered here.
     */
    public void setListItems(List<ExtendedCheckBox> list) {
        mItems = list;
    }

    public int getCount() {
        return mItems.size();
    }

    public Object getItem(int position) {
        return mItems.get(position);
    }

    /**
     * Linear search that compares primary texts with compareTo and returns the first matching
     * position, or -1 when nothing matches or the list is empty. If any row exists, an item with
     * null text throws.
     */
    public int GetPosition(ExtendedCheckBox item) {
        int count = getCount();
        for (int i = 0; i < count; i++) {
            if (item.compareTo((ExtendedCheckBox) getItem(i)) == 0) {
                return i;
            }
        }

        return -1;
    }

    public void setChecked(boolean isChecked, int index) {
        ExtendedCheckBox cb = mItems.get(index);
        cb.setChecked(isChecked);
    }

    public void selectAll() {
        for (ExtendedCheckBox cb : mItems) {
            cb.setChecked(true);
        }

        notifyDataSetInvalidated();
    }

    public void deselectAll() {
        for (ExtendedCheckBox cb : mItems) {
            cb.setChecked(false);
        }

        notifyDataSetInvalidated();
    }

    public boolean areAllItemsSelectable() {
        return false;
    }

    public List<String> getSelectedItems() {
        List<String> val = new ArrayList<String>();

        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).getChecked()) {
                val.add(mItems.get(i).getText());
            }
        }
        return val;
    }

    public List<Integer> getSelectedItemsIndex() {
        List<Integer> val = new ArrayList<Integer>();

        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).getChecked()) {
                val.add(i);
            }
        }
        return val;
    }

    /**
     * Only sets the flag to true at the given positions; rows not listed keep their current state,
     * and an out-of-range index throws from the list lookup.
     */
    public void setSelectedItems(List<Integer> checkedItems) {
         for(Integer item : checkedItems) {
             setChecked(true, item);
         }
        notifyDataSetInvalidated();
    }

    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * Builds a fresh row view on every call, styled by the big-text flag given to the constructor.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ExtendedCheckBoxListView tv;
        tv = new ExtendedCheckBoxListView(mContext, mItems.get(position), mIsBigText);
        return tv ;
    }
}
