// Stand-in for Compose UI LayoutDirection (Ltr/Rtl); name reused elsewhere.
package unnamed;

public enum Listener {
    Ltr, Rtl;
}
