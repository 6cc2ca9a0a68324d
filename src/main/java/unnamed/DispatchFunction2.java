/*
 * Two-argument callback that calls one of two render functions, chosen by kind, with the composer
 * taken from its first argument. The second argument is ignored. The stored changed byte is ORed
 * with 1 before it is passed through updateChangedFlags.
 */
package unnamed;

public final class DispatchFunction2 implements ActionCallback2 {
    public final byte kind;
    public final Object target;
    public final ValueSourceBase source;
    public final byte changed;

    public DispatchFunction2(Object obj, ValueSourceBase valueSourceBase, int i, byte b) {
        this.kind = b;
        this.target = obj;
        this.source = valueSourceBase;
        // Only the low 8 bits of i are kept.
        this.changed = (byte) i;
    }

    @Override // unnamed.ActionCallback2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ThrowableUtils.render((Alignment3) this.target, (ValueTransform) this.source, composer, Flags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Every kind other than 0 renders the text node.
            default:
                Composer composer2 = (Composer) obj;
                TextNode.render((TextContent) this.target, (Defaults3) this.source, composer2, Flags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
