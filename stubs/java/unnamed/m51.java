// Stand-in for androidx.lifecycle.LifecycleEventObserver (obfuscated name).
package unnamed;

public interface m51 extends LifecycleListener {
    void e(o51 source, LifecycleEvent event);
}
