// Stand-in for Compose vector invalidate listener (Function1); the stand-in renderer redraws nothing.
package unnamed;

public final class x implements pa0 {
    @Override
    public Object invoke(Object node) {
        return Unit.INSTANCE;
    }
}
