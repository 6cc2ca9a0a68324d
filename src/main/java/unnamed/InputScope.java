package unnamed;

/**
 * Who takes keyboard and gamepad input in a window: the library, a guest of a LAN room, or a
 * game played here.
 */
public enum InputScope {
    LIBRARY, GUEST, LOCAL_GAME;

    /** Runs an input block in this scope; scopes do not arbitrate, so it runs at once. */
    public Object mutate(InputPhase phase, ValueTransform block, Object continuation) {
        return block.invoke(this);
    }
}
