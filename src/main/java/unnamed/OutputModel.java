package unnamed;

/** What an OutputSource supplies. */
public interface OutputModel {
}
