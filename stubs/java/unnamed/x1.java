// Stand-in for Material3 Slider semantics bounds: fixed vertical (b) or horizontal (a) size modifiers.
package unnamed;

public final class x1 {
    public static final ModifierChain a = SizeMod.size(SizeMod.NONE, SizeMod.NONE, 48f, SizeMod.NONE, false);
    public static final ModifierChain b = SizeMod.size(48f, SizeMod.NONE, SizeMod.NONE, SizeMod.NONE, false);

    private x1() {}
}
