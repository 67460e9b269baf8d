/*
 * The only argument is the position of the clicked row.
 */
package com.bridetia.appstore;

/**
 * Called with the position of the clicked row of an AppListView.
 */
public interface ItemClickListener {
    void onItemClick(int position);
}
