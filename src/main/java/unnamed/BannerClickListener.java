package unnamed;

/**
 * Listener type that MDBannerView holds for banner clicks.
 */
public interface BannerClickListener {
}
