package unnamed;

/** Answer to LayoutDraft.applyEdit: applied, closed, stale version or a rejection. */
public interface EditResult {
}
