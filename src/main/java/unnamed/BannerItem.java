/*
 * Holds one banner entry parsed from the images array in loadBanners.
 */
package unnamed;

public class BannerItem {
	public String activityId;
	public String action;
	public String image;
	public int width;
	public int height;
}
