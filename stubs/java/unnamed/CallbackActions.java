// Stand-in for merged lambda (bring-into-view request); kind 11 hands its argument on to target.
package unnamed;

public class CallbackActions implements ValueTransform {
    public final Object target;
    public final byte kind;

    public CallbackActions(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p) {
        return ((ValueTransform) target).invoke(p);
    }
}
