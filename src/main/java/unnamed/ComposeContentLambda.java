/*
 * Holds the arguments for one of two composable calls and forwards them when invoked with a
 * composer. Each constructor fixes mode and fills the shared slots with its own argument types.
 * invoke() casts the slots back to those types and calls kf1.c for mode 0 or b42.b otherwise,
 * returning Unit.a.
 */
package unnamed;

public final class ComposeContentLambda implements ActionCallback2 {
    // Selects which composable invoke() renders.
    public final byte mode;
    /**
     * The four Object slots hold different types per mode: content, callback, onFirst and onSecond
     * in mode 0, and source, alignment, options and holder in mode 1.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final Defaults3 firstState;
    public final Defaults3 secondState;
    /**
     * Read only in invoke, where its lowest bit is set before it is passed through Flags.y.
     */
    public final int changedFlags;

    /**
     * Sets mode 0; the two states come first here, unlike in the mode 1 constructor.
     */
    public ComposeContentLambda(Defaults3 secondState, Defaults3 firstState, Defaults3 content, ActionCallback2 callback, boolean flag, ValueSupplier onFirst, ValueSupplier onSecond, int changedFlags) {
        this.mode = (byte) 0;
        this.secondState = secondState;
        this.firstState = firstState;
        this.first = content;
        this.second = callback;
        this.flag = flag;
        this.third = onFirst;
        this.fourth = onSecond;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        byte mode = this.mode;
        Unit unit = Unit.a;
        // Computed once before the switch, so both branches receive the same value; the changed
        // argument is never read.
        int updatedFlags = Flags.y(this.changedFlags | 1);
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0:
                Defaults3 content = (Defaults3) first;
                ActionCallback2 callback = (ActionCallback2) second;
                boolean flag = this.flag;
                ValueSupplier onFirst = (ValueSupplier) third;
                ValueSupplier onSecond = (ValueSupplier) fourth;
                Composer composer = (Composer) composerArg;
                kf1.c(this.secondState, this.firstState, content, callback, flag, onFirst, onSecond, composer, updatedFlags);
                return unit;
            // Any nonzero mode lands here, though only 1 is set by a constructor.
            default:
                Alignment3 alignment = (Alignment3) second;
                q32 options = (q32) third;
                b42.b((c42) first, alignment, this.flag, options, (EventChannelHolder) fourth, this.secondState, this.firstState, (Composer) composerArg, updatedFlags);
                return unit;
        }
    }

    public ComposeContentLambda(c42 source, Alignment3 alignment, boolean flag, q32 options, EventChannelHolder holder, Defaults3 secondState, Defaults3 firstState, int changedFlags) {
        this.mode = (byte) 1;
        this.first = source;
        this.second = alignment;
        this.flag = flag;
        this.third = options;
        this.fourth = holder;
        this.secondState = secondState;
        this.firstState = firstState;
        this.changedFlags = changedFlags;
    }
}
