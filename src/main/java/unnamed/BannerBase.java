/*
 * Abstract contract for the banner entry point: set it up with an activity and bean, rebind it to
 * another activity, release it, and load banner items for a bean.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.pelnovik.hezisdk.bean.SDKBean;

import java.util.List;

/*
 * SDK 的入口方法, BannerManager 实现
 */
public abstract class BannerBase {

    public abstract void init(Activity activity, SDKBean bean);

    public abstract void attachActivity(Activity activity);

    public abstract void release();

    public abstract List<BannerItem> loadBanners(Context context, SDKBean bean);
}
