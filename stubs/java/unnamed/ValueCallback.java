// Stand-in for Compose selection adjustment visitor (kind 2 leaves the caller's flag as it is when nothing else is selectable).
package unnamed;

public final class ValueCallback implements ValueTransform {
    public final Object flag;
    public final byte kind;

    public ValueCallback(Object flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object selectable) {
        return Unit.INSTANCE;
    }
}
