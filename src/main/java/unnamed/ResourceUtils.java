/*
 * Resolves resource ids by name in the context's own package, with one lookup per resource type;
 * getIdentifier returns 0 when nothing matches.
 */
package unnamed;

import android.content.Context;

public class ResourceUtils {

	/**
	* @description: 获取布局文件的id
	* @param: context
	* @param: name 布局文件的名称(去掉.xml)
	* @return: int 资源文件的id
	 */
	public static int getLayoutId(Context context, String name) {
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}

	public static int getDrawableId(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}

	public static int getViewId(Context context, String name) {
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}

	/**
	 * Yields the color's resource id, not its color value.
	 */
	public static int getColorId(Context context, String name) {
		return context.getResources().getIdentifier(name, "color", context.getPackageName());

	}
}
