// Stand-in for Material3 minimumInteractiveComponentSize: at least 48dp each way.
package unnamed;

public final class oa1 {
    public static final ModifierChain a = SizeMod.size(48f, SizeMod.NONE, 48f, SizeMod.NONE, false);

    private oa1() {}
}
