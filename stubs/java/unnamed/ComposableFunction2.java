// Stand-in for kotlin.jvm.functions.Function2.
package unnamed;

public interface ComposableFunction2 extends ActionCallback2 {
    // A suspend block invoked with its receiver and continuation.
    default Object invokeWithScope(Object scope, Object continuation) {
        return invoke(scope, continuation);
    }
}
