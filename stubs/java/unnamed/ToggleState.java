// Stand-in for Compose UI ToggleableState: On/Off/Indeterminate.
package unnamed;

public enum ToggleState {
    On, Off, Indeterminate;
}
