// Stand-in for Compose runtime's rememberComposableLambda and CompositionLocalProvider(value, content).
package unnamed;

public final class ComposeRuntime {
    static final class Block extends ContentSlot implements ComposableBlock {
        Block(int key, Object block) {
            super(key, true, block);
        }
    }

    // One lambda per call site, kept across recompositions; its block is the latest one.
    public static ComposableBlock rememberLambda(int key, Object block, UiComposer composer) {
        composer.startReplaceGroup(key);
        Object v = composer.rememberedValue();
        Block l;
        if (v instanceof Block) {
            l = (Block) v;
            l.block = block;
        } else {
            l = new Block(key, block);
            composer.updateRememberedValue(l);
        }
        composer.endGroup();
        return l;
    }

    public static void provide(Object value, Object content, UiComposer composer, int changed) {
        composer.provide(new Object[] {value}, content);
    }

    private ComposeRuntime() {}
}
