package unnamed;

/** A per-player input shortcut (LayerAttribute holds the constants); the session handles it by ordinal (TerminalAction). */
public interface ShortcutAction extends TerminalAction {
}
