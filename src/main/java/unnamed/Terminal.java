package unnamed;

/**
 * The target of the key mapper's shortcuts (TaskDispatcher2 kind 24): press quick-saves and
 * release quick-loads the named slot, clear toggles fast forward. EmulatorSession is the one kind.
 */
public interface Terminal {
    default void press(String slot) {
        ((EmulatorSession) this).saveState(slot);
    }

    default void release(String slot) {
        ((EmulatorSession) this).loadState(slot);
    }

    default void clear() {
        ((EmulatorSession) this).toggleSpeed();
    }
}
