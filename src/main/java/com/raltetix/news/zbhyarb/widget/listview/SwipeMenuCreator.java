/*
 * Callback that fills in the SwipeMenu its caller passes.
 */
package com.raltetix.news.zbhyarb.widget.listview;

public interface SwipeMenuCreator {

	void create(SwipeMenu menu);

}
