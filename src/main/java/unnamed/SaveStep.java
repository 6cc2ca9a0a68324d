package unnamed;

/**
 * The steps of writing a save state to a slot, as failures are reported.
 */
public enum SaveStep {
    CAPTURE, STATE, TIME, TIME_INVALIDATION, THUMBNAIL, THUMBNAIL_INVALIDATION
}
