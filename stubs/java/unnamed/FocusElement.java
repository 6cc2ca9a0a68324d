// Stand-in for Compose UI ComposeUiNode setter keys (policy, locals, hash, modifier).
package unnamed;

public final class FocusElement {
    public static Object COLORS;
    public static Object HASH_CODE;
    public static Object MODIFIER;
    public static Object PADDING;
    public static Object STYLE;
}
