// Stand-in for kotlin.Lazy (lazy { }).
package unnamed;

public final class FlowLazyProperty extends LazyValue {
    public FlowLazyProperty(kotlin.jvm.functions.Function0 initializer) {
        super(initializer);
    }
}
