package unnamed;

/**
 * Small shared functions chosen by kind. 26: whether a host IO controller in the cleanup list has
 * ended (so it can be dropped). 27: a text layout callback that does nothing.
 */
public final class SharedLambda implements ValueTransform {
    public final byte kind;

    public SharedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 26:
                return ((LanHostIoController) arg).tryAwaitTermination();
            case 27:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SharedLambda kind " + kind);
        }
    }
}
