// Stand-in for Compose UI Modifier.clip(shape).
package unnamed;

public final class ClipModifiers {
    private ClipModifiers() {}

    // The shape is kept on the node (nothing is drawn, so nothing is cut).
    public static ModifierChain clip(Object modifier, Object shape) {
        return Sizes.on(BoxLayout.mod(modifier), new BlockElement("clip", shape));
    }
}
