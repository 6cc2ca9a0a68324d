// Stand-in for kotlin.jvm.internal.PropertyReference0Impl: a bound property reference; delegate is
// its receiver. The name Delegate (a Job elsewhere) also stands for the KCallable it reflects as.
package unnamed;

public abstract class DelegateBase extends CallableBase implements Delegate {
    public final int flags;
    public final Object delegate;

    public DelegateBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature);
        this.flags = flags;
        this.delegate = receiver;
    }

    /** computeReflected: Reflection.property0(this) is the reference itself. */
    public Delegate asDelegate() {
        return this;
    }

    @Override
    public void cancel(java.util.concurrent.CancellationException cause) {
        throw new UnsupportedOperationException("a property reference is not a job");
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
