package unnamed;

/** A per-player input shortcut (LayerAttribute holds the constants). */
public interface ShortcutAction {
    /** The emulator action the shortcut triggers. */
    EmulatorAction action();
}
