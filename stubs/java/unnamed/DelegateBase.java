// Stand-in for kotlin.jvm.internal.PropertyReference0Impl.
package unnamed;

public abstract class DelegateBase extends CallableBase {
    public final int flags;

    public DelegateBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature);
        this.flags = flags;
    }
}
