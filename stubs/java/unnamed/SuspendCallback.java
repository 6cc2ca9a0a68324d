// Stand-in for kotlin.jvm.functions.Function2 as a suspend block (signal, continuation).
package unnamed;


public interface SuspendCallback {
    Object call(Object value, Object continuation);
}
