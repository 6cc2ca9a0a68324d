// Stand-in for Compose UI Graphics-layer default value table (TransformOrigin-like): Center, packed.
package unnamed;

public final class ValueTable {
    public static final long defaultValue = 0x3F0000003F000000L;
    public static int size;
}
