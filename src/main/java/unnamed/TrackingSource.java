package unnamed;

/** Something ApLogAnalytic can track: an event payload or an output. */
public interface TrackingSource {
}
