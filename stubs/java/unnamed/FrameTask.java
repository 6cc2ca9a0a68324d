// Stand-in for kotlin.jvm.functions.Function0 (invoke or getValue; any of ValueSupplier's names too).
package unnamed;

public interface FrameTask extends ValueSupplier {
    @Override
    default Object invoke() { return getValue(); }

    default Object getValue() { return get(); }
}
