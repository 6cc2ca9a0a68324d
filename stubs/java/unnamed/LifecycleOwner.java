// Stand-in for androidx.lifecycle.LifecycleOwner.
package unnamed;

public interface LifecycleOwner extends o51 {
    LifecycleRegistry getLifecycle();

    default LifecycleRegistry lifecycle() {
        return getLifecycle();
    }

    @Override
    default r51 g() {
        return (r51) getLifecycle();
    }
}
