// Stand-in for outlined data-class hashCode helpers.
package unnamed;

public final class HashUtils {
    public static int addInt(int v, int acc, int factor) {
        return (Integer.hashCode(v) + acc) * factor;
    }

    public static int addLong(long v, int acc, int factor) {
        return (Long.hashCode(v) + acc) * factor;
    }

    public static int addBoolean(int acc, int factor, boolean v) {
        return (Boolean.hashCode(v) + acc) * factor;
    }

    private HashUtils() {
    }
}
