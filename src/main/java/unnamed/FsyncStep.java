package unnamed;

/** The durability steps of a layout publish, reported to a hook before each runs. */
public enum FsyncStep {
    BEFORE_FILE_FORCE, BEFORE_MOVE, AFTER_MOVE, BEFORE_ROOT_SYNC, BEFORE_READBACK
}
