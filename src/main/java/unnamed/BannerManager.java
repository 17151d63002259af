/*
 * Connects a host app to the banner and floating-ad features. init configures an AdLoader from an
 * SDKBean and the app's manifest, attachActivity has that loader load into an activity, and
 * release dismisses the floating window it showed. loadBanners is a separate path that requests a
 * banner list through AdConfigClient and parses the JSON reply into BannerItem objects. Screen
 * size, app key, package name and background ids live in static fields, so every instance shares
 * them and both paths reuse them once they are set.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.pelnovik.hezisdk.bean.SDKBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 主类
 */
public class BannerManager extends BannerBase {

    private Context context;
    private FloatAdWindow controller;
    /**
     * Measured on the first init or loadBanners call and left at 0 until then; the zero checks
     * there stop any second measurement.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static int backgroundResId = 0;
    /**
     * Holds a color resource id from getColorId, not an ARGB value; 0 means unset or not found.
     */
    public static int backgroundColor = 0;
    private AdLoader task;
    /**
     * Read from the manifest meta-data entry HEZIKEY only while still empty, then kept for the
     * process.
     */
    public static String appKey = null;
    public static String packageName = null;

	@Override
	public void init(Activity activity, SDKBean bean) {
		this.context = activity;
		
		// Kept across calls: release must still reach the window that the last trigger showed.
		if (controller == null) {
			controller = new FloatAdWindow();
		}

		task = new AdLoader();

		// Must follow the AdLoader creation above, since applyParams writes into task and skips
		// everything when it is null.
		applyParams(bean);

		if (screenWidth == 0) {
			DisplayMetrics displayMetrics = new DisplayMetrics();
			WindowManager wm = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
			wm.getDefaultDisplay().getMetrics(displayMetrics);
			screenWidth = displayMetrics.widthPixels;
			screenHeight = displayMetrics.heightPixels;
		}
		
		if(TextUtils.isEmpty(appKey)){
			try {
				ApplicationInfo applicationInfo = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
				appKey = applicationInfo.metaData.getString("HEZIKEY");
				task.setKey(appKey);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}else{
			task.setKey(appKey);
		}
	}

	@Override
	public void attachActivity(Activity activity) {
		// init must have run first, since task is created there.
		task.load(activity);
		// release dismisses the window that this load shows.
		controller = task.floatWindow;
	}
	
	@Override
	public void release() {
		// Does nothing if init has not run yet.
		if(controller != null){
			controller.dismiss();
		}
	}

	/**
	 * Copies the bean's event and user fields into the loader and refreshes the shared debug flag,
	 * package name and background ids. It reads context, so init sets that first. A blank resource
	 * or color name leaves the previous static value in place.
	 */
	private void applyParams(SDKBean bean) {
		if (task != null) {
			task.setEvent(bean.getEvent());
			task.setPosition(bean.getWidth());
			task.setExtraData(bean.getHeight());
			task.setUsername(bean.getUserName());
			task.setMobile(bean.getMobile());
			task.setNickname(bean.getNickName());
			task.setSex(bean.getSex());
			task.setProvince(bean.getProvince());
			task.setCity(bean.getCity());
			task.setPoints(bean.getPoints());
			SdkUtil.debug = bean.isDebug();
			packageName = context.getPackageName();
			if (!TextUtils.isEmpty(bean.getBackResourseName())) {
				backgroundResId = ResourceUtils.getDrawableId(context, bean.getBackResourseName());
			}
			if (!TextUtils.isEmpty(bean.getBackgroungColorName())) {
				backgroundColor = ResourceUtils.getColorId(context, bean.getBackgroungColorName());
			}
		}
	}

	@Override
	public List<BannerItem> loadBanners(Context context, SDKBean bean) {
		SdkUtil.debug = bean.isDebug();

		if (!TextUtils.isEmpty(bean.getBackResourseName())) {
			backgroundResId = ResourceUtils.getDrawableId(context, bean.getBackResourseName());
		}
		if (!TextUtils.isEmpty(bean.getBackgroungColorName())) {
			backgroundColor = ResourceUtils.getColorId(context, bean.getBackgroungColorName());
		}

		AdConfigClient adhttpClient = new AdConfigClient();
		
		if(TextUtils.isEmpty(appKey)){
			try {
				ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
				appKey = applicationInfo.metaData.getString("HEZIKEY");
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if (screenWidth == 0) {
			DisplayMetrics displayMetrics = new DisplayMetrics();
			WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
			wm.getDefaultDisplay().getMetrics(displayMetrics);
			screenWidth = displayMetrics.widthPixels;
			screenHeight = displayMetrics.heightPixels;
		}
		
		// Unlike init, the package name comes from the bean here, not from the context.
		packageName = bean.getPackageName();

		// The request takes the key and the screen size, which is why both are resolved before
		// this call.
		String result = adhttpClient.requestBanner(appKey, bean, screenWidth, screenHeight);

		SdkUtil.log("HdhzSDK_banner result", " " + result);

		// 解析返回的广告图片列表
		if (!TextUtils.isEmpty(result)) {

			try {
				JSONObject obj = new JSONObject(result);
				JSONArray array = obj.optJSONArray("images");

				// An absent, non-array or empty images entry returns null rather than an empty
				// list, so callers must check for null.
				if (array != null && array.length() > 0) {

					List<BannerItem> items = new ArrayList<BannerItem>();

					for (int i = 0; i < array.length(); i++) {
						// getJSONObject throws when an element is not an object, and that one bad
						// entry makes the whole call return null through the catch.
						JSONObject imageObj = array.getJSONObject(i);

						BannerItem item = new BannerItem();
						// Missing string keys become empty strings and missing numbers become 0,
						// so an item is still built from a sparse entry.
						item.action = imageObj.optString("action");
						item.image = imageObj.optString("image");
						item.height = imageObj.optInt("height");
						item.width = imageObj.optInt("width");

						item.activityId = imageObj.optString("activity_id");

						items.add(item);
					}

					return items;
				} else {
					return null;
				}
			} catch (JSONException e) {
				e.printStackTrace();
				SdkUtil.log("HdhzSDK_banner parseError", " " + e);
				return null;
			}
		}

		return null;
	}

}
