package unnamed;

/**
 * Steps of writing a quick save, in order; RouterFunction logs a failed step under "NovaStates".
 * The body is what counts: steps after BODY failing leave a usable save.
 */
public enum ArchiveStage {
    CAPTURE,
    BODY,
    SAVE_TIME,
    THUMBNAIL,
    CLEAR_OLD_TIME,
    CLEAR_OLD_THUMBNAIL
}
