// Stand-in for Compose UI FocusProperties: canFocus and directional requesters.
package unnamed;

public interface FlagAccess {
    boolean isEnabled();
    default void setEnabled(boolean value) {}
    default void setListener(CharacterBox holder) {}
    default void setPrimaryBuffer(BufferRefImpl buffer) {}
    default void setSecondaryBuffer(BufferRefImpl buffer) {}
}
