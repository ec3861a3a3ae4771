/*
 * Declares a filter that turns a TrackingSource into an OtpResultListener array and tests single
 * TrackingSource values.
 */
package unnamed;

public interface ItemFilter {
    OtpResultListener[] filterItems(TrackingSource items);

    boolean matches(TrackingSource item);
}
