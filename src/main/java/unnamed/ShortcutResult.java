package unnamed;

/** Whether a key event was consumed as (part of) a shortcut, and the action it fires, if any. */
public final class ShortcutResult {
    public final boolean handled;
    public final EmulatorAction action;

    public ShortcutResult(boolean handled, EmulatorAction action) {
        this.handled = handled;
        this.action = action;
    }

    @Override
    public String toString() {
        return "ShortcutResult(handled=" + handled + ", action=" + action + ")";
    }
}
