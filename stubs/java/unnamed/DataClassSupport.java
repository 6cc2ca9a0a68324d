// Stand-in for outlined data-class hashCode/toString helpers.
package unnamed;

public final class DataClassSupport {
    public static int mixInt(int v, int acc, int factor) {
        return (Integer.hashCode(v) + acc) * factor;
    }

    public static int mixBoolean(int acc, int factor, boolean v) {
        return (Boolean.hashCode(v) + acc) * factor;
    }

    public static StringBuilder startBuilder(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    private DataClassSupport() {
    }
}
