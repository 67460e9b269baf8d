/*
 * Wraps a ListView fed by a string ArrayAdapter: rows are added or cleared through the adapter,
 * which refreshes the list, and clicks are forwarded by position.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * A list of text rows; itemClickListener gets the clicked row's position.
 */
public class AppListView extends PageView {
    private final ArrayAdapter<String> items;
    /**
     * The position is the row's index in the order addItem was called, starting at 0.
     */
    public ItemClickListener itemClickListener;

    public AppListView(Context context) {
        // The view field from PageView is set here, so list() can cast it back to ListView.
        view = new ListView(context);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        items = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        list().setAdapter(items);
        list().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    private ListView list() {
        return (ListView) view;
    }

    public void addItem(String text) {
        items.add(text);
    }

    public void clear() {
        items.clear();
    }

    public int getItemCount() {
        return items.getCount();
    }

    public void setItemSpacing(int spacing) {
        // The spacing is the divider height in pixels between rows.
        list().setDividerHeight(spacing);
    }

    public void requestScrollFocus() {
        view.requestFocus();
    }
}
