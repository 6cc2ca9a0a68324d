// Stand-in for Compose UI LayoutDirection.
package unnamed;

public enum LayoutDir {
    Ltr, Rtl;
    public LayoutDir getLayoutDirection() { return null; }
    public boolean size() { return false; }
}
