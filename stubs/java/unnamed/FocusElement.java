// Stand-in for Compose UI ComposeUiNode setter keys (policy, locals, hash, modifier).
package unnamed;

public final class FocusElement {
    public static final Object COLORS = new os(0, (byte) 1);
    public static final Object HASH_CODE = new os(0, (byte) 3);
    public static final Object MODIFIER = new os(0, (byte) 0);
    public static final Object PADDING = new os(0, (byte) 2);
    public static final Object STYLE = BiasAlign.START;
}
