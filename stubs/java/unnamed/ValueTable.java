// Stand-in for Compose UI Graphics-layer default value table (TransformOrigin-like).
package unnamed;

public final class ValueTable {
    public static Object defaultValue;
    public static int size;
}
