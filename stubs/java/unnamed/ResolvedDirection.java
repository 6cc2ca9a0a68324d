// Stand-in for Compose ResolvedTextDirection.
package unnamed;

public enum ResolvedDirection {
    Ltr, Rtl
}
