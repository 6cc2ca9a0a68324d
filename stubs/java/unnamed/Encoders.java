// Stand-in for Compose Savers: save(value, saver, scope); DEFAULT_NAME is the identity AutoSaver.
package unnamed;

public final class Encoders {
    public static final Object DEFAULT_NAME = new Object();

    public static Object encode(Object value, Object saver, Object scope) {
        if (value == null) return null;
        if (saver instanceof ValueTransform) return ((ValueTransform) saver).invoke(value);
        return value;
    }
}
