// Stand-in for Compose UI Composition local keys (LocalContext etc.).
package unnamed;

public final class ContextKeys {
    public static Object defaultKey;
    public static TypeKey key;
}
