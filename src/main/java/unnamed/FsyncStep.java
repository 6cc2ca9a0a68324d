package unnamed;

/**
 * Declared in stage order, which ordinal() and values() follow.
 */
public enum FsyncStep {
    BEFORE_FILE_FORCE,
    BEFORE_MOVE,
    AFTER_MOVE,
    BEFORE_ROOT_SYNC,
    BEFORE_READBACK
}
