package unnamed;

/** A decoded record's format version that cannot be read. */
public interface VersionStatus extends DecodeResult {
}
