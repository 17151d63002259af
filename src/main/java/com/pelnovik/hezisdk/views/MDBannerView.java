/*
 * Shows banner items fetched through HzSDK inside a FrameLayout, either as one ImageView or as a
 * ViewPager of images; a click on any image opens its action URL in H5. disPlayWithBean checks the
 * bean, then fetches on a worker thread and posts the result to uiHandler. uiHandler stores the
 * result in images and rebuilds the children through getEvent, or hides the view when the list is
 * null or empty. Either path sets isRequest, and nothing shown here clears it, so each later gain
 * of window focus refetches with the saved bean.
 */
package com.pelnovik.hezisdk.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.pelnovik.hezisdk.HzSDK;
import com.pelnovik.hezisdk.activity.H5;
import com.pelnovik.hezisdk.bean.SDKBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerClickListener;
import unnamed.BannerItem;
import unnamed.ImageLoader;
import unnamed.SdkUtil;

public class MDBannerView extends FrameLayout implements View.OnClickListener {
    private ImageLoader mdImageLoader;
    private BannerClickListener listener;
    /**
     * The items now shown; a refetch is compared against them to skip rebuilds that would change
     * nothing.
     */
    private List<BannerItem> images;
    /**
     * The worker thread writes the latest refetch result here, but only when items were already
     * shown.
     */
    private List<BannerItem> newData;

    private String eventPstKey;
    private SDKBean sdkBean;

    private ImageView bannerImg;
    private ViewPager bannerPagerView;
    private ArrayList<View> itemViews;
    private Bitmap defaultBitmap;

    private boolean isRequest;

    /**
     * Handler() binds to the Looper of the thread that builds the view, normally the main thread,
     * so handleMessage may touch views there. msg.obj carries the fetched list, and the what code
     * is not checked.
     */
    private Handler uiHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            images = (List<BannerItem>) msg.obj;
            if (images != null && !images.isEmpty()) {
                getEvent();
            } else {
                isRequest = true;
                MDBannerView.this.setVisibility(GONE);
                SdkUtil.log("HdhzSDK banner", " can't found the banner");
            }
        }
    };

    /**
     * 展示广告接口
     */
    public void disPlayWithBean(final SDKBean bean) {
        // A missing bean, or an empty mobile or userName, only shows a toast; nothing is fetched
        // and sdkBean keeps its earlier value.
        if (bean == null) {
            Toast.makeText(getContext(), "sdkBean is null", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(bean.getMobile()) || TextUtils.isEmpty(bean.getUserName())) {
            Toast.makeText(getContext(), "sdkBean mobile and userName is null", Toast.LENGTH_SHORT).show();
        } else {
            // Stamps the host app's package name onto the caller's bean and keeps the bean for
            // refetching on focus.
            bean.setPackageName(getContext().getPackageName());
            sdkBean = bean;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // When items are already shown, the result is posted only if something
                    // differs, so an unchanged banner is not rebuilt.
                    if (images != null && !images.isEmpty()) {
                        newData = HzSDK.getinstance().getBannerData(getContext(), bean);
                        if (newData != null && !newData.isEmpty()) {
                            // Equal sizes are compared pair by pair. For example, with three shown
                            // and three fetched, a changed second image sets isUpdate and newData
                            // is posted. Differing sizes are posted at once.
                            if (images.size() == newData.size()) {
                                boolean isUpdate = false;
                                for (int i = 0; i < newData.size(); i++) {
                                    BannerItem bannerItem = newData.get(i);
                                    BannerItem shownItem = images.get(i);
                                    if (!bannerItem.activityId.equals(shownItem.activityId) ||
                                            !bannerItem.image.equals(shownItem.image)) {
                                        // The new image is copied into the shown item, but the
                                        // posted newData list is what replaces images.
                                        shownItem.image = bannerItem.image;
                                        isUpdate = true;
                                    }
                                }
                                if (isUpdate) {
                                    uiHandler.obtainMessage(1, newData).sendToTarget();
                                } else {
                                    SdkUtil.log("loadin", " nochange");
                                }
                            } else {
                                uiHandler.obtainMessage(1, newData).sendToTarget();
                            }
                        } else {
                            // A null or empty refetch posts null, which hides the banner.
                            uiHandler.obtainMessage(1, null).sendToTarget();
                        }
                    } else {
                        // With nothing shown yet, the fetch result is posted as it is, null
                        // included.
                        uiHandler.obtainMessage(1, HzSDK.getinstance().getBannerData(getContext(), bean)).sendToTarget();
                    }
                }
            }).start();
        }
    }

    public MDBannerView(Context context) {
        super(context);
        init();
    }

    public MDBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MDBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MDBannerView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();
    }

    private void init() {
        mdImageLoader = new ImageLoader(getContext());
    }

    /**
     * 图片加载时的默认背景图
     */
    public void setDefaultLoadingBg(int resId) {
        // Ids of zero or less are ignored. The decoded bitmap is set on each ImageView before its
        // remote image loads.
        if (resId > 0) {
            try {
                defaultBitmap = BitmapFactory.decodeResource(getResources(), resId);
            } catch (OutOfMemoryError e) {
                // The error is rethrown with a message that names the cause, not swallowed.
                throw new OutOfMemoryError("bgResource is too big");
            }
        }
    }

    private void setOnBannerClickListener(BannerClickListener listener) {
        this.listener = listener;
    }

    /**
     * Rebuilds every child from images and must run on the UI thread, which uiHandler provides.
     * images must be non-null, since isEmpty is called on it directly.
     */
    public void getEvent() {

        if (images.isEmpty()) {
            this.setVisibility(GONE);
        } else {
            if (getChildCount() > 0) {
                // Drops the previous single image or pager before the new one is built.
                removeAllViews();
            }
            this.setVisibility(VISIBLE);
            // A single item gets a plain ImageView that loads at the view's measured size; two or
            // more items get a pager.
            if (images.size() == 1) {
                bannerImg = new ImageView(getContext());
                if (defaultBitmap != null) {
                    bannerImg.setImageBitmap(defaultBitmap);
                }
                bannerImg.setScaleType(ImageView.ScaleType.FIT_XY);
                mdImageLoader.display(images.get(0).image, bannerImg, getMeasuredWidth(), getMeasuredHeight(), new ImageLoader.ImageCallback() {
                    @Override
                    public void onLoaded(Bitmap bitmap, ImageView imageView) {
                        imageView.setImageBitmap(bitmap);
                    }

                });

                // onClick reads this tag to find the item's action URL.
                bannerImg.setTag(images.get(0));
                bannerImg.setOnClickListener(this);
                addView(bannerImg);
            } else {
                initViewpagerItem();
                bannerPagerView = new ViewPager(getContext());
                MDBannerAdapter adapter = new MDBannerAdapter(getContext(), itemViews);
                bannerPagerView.setAdapter(adapter);
                addView(bannerPagerView);
            }
            isRequest = true;
        }
    }

    /**
     * Builds one full-size ImageView per item into itemViews. All are loaded at this view's
     * measured size and tagged and made clickable as in the single-image case.
     */
    private void initViewpagerItem() {
        itemViews = new ArrayList<View>();
        int imageWidth = getMeasuredWidth();
        int imageHeight = getMeasuredHeight();
        for (BannerItem item : images) {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            ImageView ivItem = new ImageView(getContext());
            ivItem.setScaleType(ImageView.ScaleType.FIT_XY);
            ivItem.setLayoutParams(layoutParams);
            if (defaultBitmap != null) {
                ivItem.setImageBitmap(defaultBitmap);
            }
            mdImageLoader.display(item.image, ivItem, imageWidth, imageHeight, new ImageLoader.ImageCallback() {
                @Override
                public void onLoaded(Bitmap bitmap, ImageView imageView) {
                    imageView.setImageBitmap(bitmap);
                }

            });
            ivItem.setTag(item);
            ivItem.setOnClickListener(this);
            itemViews.add(ivItem);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Refetches only after a first result has been handled and a valid bean saved; each gain
        // of focus starts a new worker thread.
        if (hasWindowFocus && isRequest && sdkBean != null) {
            disPlayWithBean(sdkBean);
        }
    }

    @Override
    public void onClick(View v) {
        // The tag is the BannerItem set during the build; its action is passed to H5 as the url
        // extra.
        BannerItem tag = (BannerItem) v.getTag();

        v.getContext().startActivity(new Intent(v.getContext(), H5.class)
                .putExtra("url", tag.action));

    }
}
