/*
 * Serves a fixed list of prebuilt views to a ViewPager. Each page object is the list's own view,
 * which is added to and removed from the container, so isViewFromObject compares by identity. A
 * null list gives zero pages, and a view must be removed before it can be added to the container
 * again.
 */
package com.pelnovik.hezisdk.views;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class MDBannerAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<View> views;

    public MDBannerAdapter(Context context, ArrayList<View> views){
        super();
        this.context = context;
        this.views = views;
    }

    @Override
    public int getCount() {
        return views==null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);

    }

}
