/*
 * Empty class with no fields or methods, so it carries no behaviour.
 */
package com.raltetix.news.zbhyarb.widget.listview;

public class SwipeMenu {
}
