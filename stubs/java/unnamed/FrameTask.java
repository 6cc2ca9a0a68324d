// Stand-in for kotlin.jvm.functions.Function0 (invoke or getValue).
package unnamed;

public interface FrameTask extends kotlin.jvm.functions.Function0 {
    default Object invoke() { return getValue(); }
    default Object getValue() { return invoke(); }
}
