/*
 * Gives the app one shared instance that passes banner setup, activity attachment, release and
 * banner loading on to a single BannerManager, which is created along with that instance. The
 * nested holder class builds the instance, and each method checks the manager for null before
 * delegating; getBannerData returns null in that case.
 */
package com.pelnovik.hezisdk;

import android.app.Activity;
import android.content.Context;

import com.pelnovik.hezisdk.bean.SDKBean;

import java.util.List;

import unnamed.BannerItem;
import unnamed.BannerManager;

public class HzSDK {

    private BannerManager bannerManager=new BannerManager();

    /** 私有构造方法 */
    private HzSDK() { }

    /**
     * 单例持有者
     */
    static class SingletonHolder {
        /**
         * The JVM initializes SingletonHolder only when getinstance first reads it, so the
         * instance is created lazily and only once.
         */
        private static final HzSDK instance = new HzSDK();
    }

    /**
     * 返回实例
     */
    public static HzSDK getinstance() {
        return SingletonHolder.instance;
    }

    public void init(Activity activity,SDKBean bean) {
        if (bannerManager != null) {
            bannerManager.init(activity,bean);
        }
    }

    public void trigger(Activity activity) {
        if (bannerManager != null) {
            bannerManager.attachActivity(activity);
        }
    }

    /**
     * 停止展示
     */
    public void stopShow() {
        if (bannerManager != null) {
            bannerManager.release();
        }
    }

    public List<BannerItem> getBannerData(Context context, SDKBean sdkBean) {
        return bannerManager != null
                ? bannerManager.loadBanners(context,sdkBean)
                : null;
    }
}
