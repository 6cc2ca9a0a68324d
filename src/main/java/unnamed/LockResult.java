package unnamed;

/** On lift: whether the contact was still held on its control, and whether the lock toggled. */
public final class LockResult {
    public final boolean lockHeld;
    public final boolean lockToggled;

    public LockResult(boolean lockHeld, boolean lockToggled) {
        this.lockHeld = lockHeld;
        this.lockToggled = lockToggled;
    }
}
