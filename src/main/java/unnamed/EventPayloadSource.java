/*
 * A tracking source that also supplies an EventPayload through its one getter.
 */
package unnamed;

public interface EventPayloadSource extends TrackingSource {
    EventPayload getMoEngageEventPayload();
}
