package com.pelnovik.hezisdk;

import android.app.Activity;
import android.content.Context;

import com.pelnovik.hezisdk.bean.SDKBean;

import java.util.List;

import unnamed.BannerItem;
import unnamed.BannerManager;

public class HzSDK {

    private BannerManager hzSDKApiAchieve=new BannerManager();

    /** 私有构造方法 */
    private HzSDK() { }

    /**
     * 单例持有者
     */
    static class SingletonHolder {
        private static final HzSDK instance = new HzSDK();
    }

    /**
     * 返回实例
     */
    public static HzSDK getinstance() {
        return SingletonHolder.instance;
    }

    public void init(Activity activity,SDKBean bean) {
        if (hzSDKApiAchieve != null) {
            hzSDKApiAchieve.loadBanner(activity,bean);
        }
    }

    public void trigger(Activity activity) {
        if (hzSDKApiAchieve != null) {
            hzSDKApiAchieve.attachActivity(activity);
        }
    }

    /**
     * 停止展示
     */
    public void stopShow() {
        if (hzSDKApiAchieve != null) {
            hzSDKApiAchieve.release();
        }
    }

    public List<BannerItem> getBannerData(Context context, SDKBean sdkBean) {
        return hzSDKApiAchieve != null
                ? hzSDKApiAchieve.loadBanners(context,sdkBean)
                : null;
    }
}
