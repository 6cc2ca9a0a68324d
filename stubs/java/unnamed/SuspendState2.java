// Stand-in for kotlin.jvm.functions.Function2 (a suspend collector lambda).
package unnamed;

public interface SuspendState2 extends ActionCallback2, SuspendFunction {
}
