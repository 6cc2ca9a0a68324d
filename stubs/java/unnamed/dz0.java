// Stand-in for Compose UI LayoutDirection (Ltr/Rtl).
package unnamed;

public enum dz0 {
    Ltr, Rtl;
}
