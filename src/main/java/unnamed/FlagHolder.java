/*
 * Mutable holder for an enabled flag, a listener and two buffer references, each set through its
 * FlagAccess setter, plus eight FocusRequesterHolder slots kept as plain public fields.
 */
package unnamed;

public final class FlagHolder implements FlagAccess {
    public BufferRef primaryBuffer;
    public BufferRef secondaryBuffer;
    public CharacterBox listener;
    public boolean enabled;

    /**
     * No method of this class reads or writes these eight slots; other code must assign them
     * directly.
     */
    public FocusRequesterHolder first;
    public FocusRequesterHolder second;
    public FocusRequesterHolder third;
    public FocusRequesterHolder fourth;
    public FocusRequesterHolder fifth;
    public FocusRequesterHolder sixth;
    public FocusRequesterHolder seventh;
    public FocusRequesterHolder eighth;

    @Override
    public final void setPrimaryBuffer(BufferRefImpl buffer) { primaryBuffer = buffer; }
    @Override
    public final boolean isEnabled() { return enabled; }
    @Override
    public final void setEnabled(boolean value) { enabled = value; }
    @Override
    public final void setListener(CharacterBox holder) { listener = holder; }
    @Override
    public final void setSecondaryBuffer(BufferRefImpl buffer) { secondaryBuffer = buffer; }
}
