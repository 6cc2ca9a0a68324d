// Stand-in for Compose UI empty placement lambda (merged): places nothing.
package unnamed;

public class EmptyPlacement implements ValueTransform {
    public final byte kind;

    public EmptyPlacement() {
        this((byte) 0);
    }

    public EmptyPlacement(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
