package unnamed;

// Stand-in for Compose runtime's ComposableLambdaImpl: a composable lambda that is its own restart
// group, so that it recomposes by itself; block is the compiled lambda (a FunctionN taking the
// arguments, the composer and the changed flags).
public class Defaults3 implements ActionCallback2, Function3, ComposableContent, LambdaHolder,
        kotlin.jvm.functions.Function4, kotlin.jvm.functions.Function5, kotlin.jvm.functions.Function6,
        kotlin.jvm.functions.Function7 {
    public final int key;
    public final boolean tracked;
    public Object block;

    public Defaults3(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    // args end with the composer and the changed flags.
    public final Object call(Object... args) {
        int n = args.length;
        UiComposer c = (UiComposer) args[n - 2];
        int changed = ((Number) args[n - 1]).intValue();
        c.startRestartGroup(key);
        // The result of changed(this) is dropped, and the block gets the caller's flags as passed;
        // Compose's ComposableLambdaImpl adds bits saying whether this lambda instance changed.
        c.changed(this);
        Object[] a = args.clone();
        a[n - 1] = changed;
        Object result = callBlock(a);
        qs1 scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionCallback2() {
                @Override
                public Object invoke(Object nc, Object ignored) {
                    Object[] again = args.clone();
                    again[n - 2] = nc;
                    again[n - 1] = Flags.updateChangedFlags(changed) | 1;
                    return call(again);
                }
            };
        }
        return result;
    }

    private Object callBlock(Object[] a) {
        Object b = block;
        // A block without the receiver (a scope's content written as (composer, changed)) skips it.
        if (a.length == 3 && !(b instanceof kotlin.jvm.functions.Function3) && b instanceof kotlin.jvm.functions.Function2) {
            a = new Object[] {a[1], a[2]};
        }
        switch (a.length) {
            case 2: return ((kotlin.jvm.functions.Function2) b).invoke(a[0], a[1]);
            case 3: return ((kotlin.jvm.functions.Function3) b).invoke(a[0], a[1], a[2]);
            case 4: return ((kotlin.jvm.functions.Function4) b).invoke(a[0], a[1], a[2], a[3]);
            case 5: return ((kotlin.jvm.functions.Function5) b).invoke(a[0], a[1], a[2], a[3], a[4]);
            case 6: return ((kotlin.jvm.functions.Function6) b).invoke(a[0], a[1], a[2], a[3], a[4], a[5]);
            case 7: return ((kotlin.jvm.functions.Function7) b).invoke(a[0], a[1], a[2], a[3], a[4], a[5], a[6]);
            default: return ((kotlin.jvm.functions.FunctionN) b).invoke(a);
        }
    }

    @Override
    public Object invoke(Object c, Object changed) {
        return call(c, changed);
    }

    @Override
    public Object invoke(Object p1, Object c, Object changed) {
        return call(p1, c, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object c, Object changed) {
        return call(p1, p2, c, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object c, Object changed) {
        return call(p1, p2, p3, c, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object c, Object changed) {
        return call(p1, p2, p3, p4, c, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object c, Object changed) {
        return call(p1, p2, p3, p4, p5, c, changed);
    }

    @Override
    public Object invoke(Composer c, int changed) {
        return call(c, changed);
    }

    public final Object render(Object p1, Object p2, Composer c, int changed) {
        return call(p1, p2, c, changed);
    }

    public final Object render(Object p1, Object p2, Object p3, Object p4, Object p5, Composer c, int changed) {
        return call(p1, p2, p3, p4, p5, c, changed);
    }

    // rememberComposableLambda: one lambda object per call site, its block kept current.
    public static ContentSlot remember(int key, Object block, UiComposer c) {
        c.startReplaceGroup(key);
        Object v = c.rememberedValue();
        ContentSlot l;
        if (v instanceof ContentSlot) {
            l = (ContentSlot) v;
            // Setting the block invalidates nothing, and tracked is never read. Compose's
            // ComposableLambdaImpl records the scopes that read a tracked lambda and invalidates
            // them when update changes its block.
            l.block = block;
        } else {
            l = new ContentSlot(key, true, block);
            c.updateRememberedValue(l);
        }
        c.endGroup();
        return l;
    }
}
