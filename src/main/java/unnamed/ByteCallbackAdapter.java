/*
 * Adapts a one-argument callback onto a PointerEventRef, with the behaviour chosen by tag. Tag 0
 * passes a TimeSignal's value to update with TypeCode.DEFAULT. Every other tag reads the
 * PointerChange's delta, hands it to accept and consumes the change. Each path returns
 * VoidResult.INSTANCE.
 */
package unnamed;

public final class ByteCallbackAdapter implements ValueTransform {

    public final PointerEventRef callback;
    public final byte tag;

    public ByteCallbackAdapter(PointerEventRef pointerEventRef, byte tag) {
        this.tag = tag;
        this.callback = pointerEventRef;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.tag) {
            case 0:
                this.callback.update(((TimeSignal) obj).value, TypeCode.DEFAULT);
                return VoidResult.INSTANCE;

            case 1:
                PointerChange change = (PointerChange) obj;
                this.callback.accept(ComposeUtils.deltaOf(change, false));
                change.consume();
                return VoidResult.INSTANCE;
        }
        PointerChange otherChange = (PointerChange) obj;
        this.callback.accept(ComposeUtils.deltaOf(otherChange, false));
        otherChange.consume();
        return VoidResult.INSTANCE;
    }
}
