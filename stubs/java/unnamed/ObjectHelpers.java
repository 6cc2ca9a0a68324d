// Stand-in for outlined data-class hashCode/toString helpers.
package unnamed;

public final class ObjectHelpers {
    public static int hashBoolean(int acc, int factor, boolean v) {
        return (Boolean.hashCode(v) + acc) * factor;
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    private ObjectHelpers() {
    }
}
