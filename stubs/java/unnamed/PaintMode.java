// Stand-in for Compose UI semantics property value (e.g. LiveRegionMode) (uncertain).
package unnamed;

public class PaintMode {
    public static PaintMode defaultMode;
}
