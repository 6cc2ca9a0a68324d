// Stand-in for kotlinx.coroutines' SafeCollector base: a collector whose intercepted frame is released after use.
package unnamed;


public abstract class ReleasableCollector implements FlowCollector {
    public void release() {
    }
}
