// Stand-in for Compose UI FocusStateImpl (Active/Inactive/...).
package unnamed;

public enum FocusEvent {
    Active, ActiveParent, Captured, Inactive;
    public boolean hasFocus() { return this != Inactive; }
    public boolean isFocused() { return this == Active || this == Captured; }
}
