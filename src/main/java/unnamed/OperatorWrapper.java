/*
 * Maps a ValueTransform argument to a StateHolder2 around the source flow's upstream. A kind of 0
 * builds a DispatchingFlow with a MessageDispatchLambda and holder tag 3; any other kind builds a
 * LebesgueEncoder with a DispatchFunction3 and tag 4.
 */
package unnamed;

import java.util.Objects;

public final class OperatorWrapper implements ValueTransform {
    public final byte kind;
    public final SourceFlow srcFlow;

    public OperatorWrapper(SourceFlow srcFlow, byte kind) {
        this.kind = kind;
        this.srcFlow = srcFlow;
    }

    @Override // ValueTransform
    public final Object apply(Object obj) {
        byte kind = this.kind;
        SourceFlow source = this.srcFlow;
        ValueTransform it = (ValueTransform) obj;
        // A null argument throws here; requireNonNull below then throws if upstream is null.
        it.getClass();
        switch (kind) {
            case 0:
                DispatchingFlow dispatching = new DispatchingFlow(Objects.requireNonNull(source.upstream), new MessageDispatchLambda(source, it, (byte) 3));
                return new StateHolder2(source, dispatching, (byte) 3);
            default:
                LebesgueEncoder encoder = new LebesgueEncoder(Objects.requireNonNull(source.upstream), new DispatchFunction3(it, (byte) 0));
                return new StateHolder2(source, encoder, (byte) 4);
        }
    }
}
