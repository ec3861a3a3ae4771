/*
 * A tracking source that also supplies an OutputModel through its one getter.
 */
package unnamed;

public interface OutputSource extends TrackingSource {
    OutputModel getOutput();
}
