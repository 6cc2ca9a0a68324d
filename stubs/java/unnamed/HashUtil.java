// Stand-in for outlined data-class hashCode/toString helpers.
package unnamed;

public final class HashUtil {
    public static int a(float v, int acc, int factor) {
        return (Float.hashCode(v) + acc) * factor;
    }

    public static int mixFloat(float v, int acc, int factor) {
        return (Float.hashCode(v) + acc) * factor;
    }

    public static int hashFloat(float v, int acc, int factor) {
        return (Float.hashCode(v) + acc) * factor;
    }

    public static int mixInt(int v, int acc, int factor) {
        return (Integer.hashCode(v) + acc) * factor;
    }

    public static int hashInt(int v, int acc, int factor) {
        return (Integer.hashCode(v) + acc) * factor;
    }

    public static int combine(int v, int acc, int factor) {
        return (Integer.hashCode(v) + acc) * factor;
    }

    public static int mixLong(long v, int acc, int factor) {
        return (Long.hashCode(v) + acc) * factor;
    }

    public static int hashLong(long v, int acc, int factor) {
        return (Long.hashCode(v) + acc) * factor;
    }

    public static int combine(int acc, int factor, boolean v) {
        return (Boolean.hashCode(v) + acc) * factor;
    }

    public static int hashBoolean(int acc, int factor, boolean v) {
        return (Boolean.hashCode(v) + acc) * factor;
    }

    public static int mix(int acc, int factor, boolean v) {
        return (Boolean.hashCode(v) + acc) * factor;
    }

    /** The node's compositeKeyHash: set only when inserting or when it changed (Updater.set). */
    public static void applyKeyHash(int hash, UiComposer composer, Object setter, UiComposer target) {
        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), hash)) {
            composer.updateRememberedValue(hash);
            target.apply(hash, setter);
        }
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String finish(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    private HashUtil() {
    }
}
