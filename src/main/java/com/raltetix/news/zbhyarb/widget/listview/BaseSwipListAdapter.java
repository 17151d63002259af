/*
 * Base list adapter that lets every row swipe unless overridden per position.
 */
package com.raltetix.news.zbhyarb.widget.listview;

import android.widget.BaseAdapter;

public abstract class BaseSwipListAdapter extends BaseAdapter {
	
	public boolean getSwipEnableByPosition(int position) {
		return true;
	}
	
}
