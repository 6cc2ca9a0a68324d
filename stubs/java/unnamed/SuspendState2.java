// Stand-in for kotlin.jvm.functions.Function2 (suspend collector).
package unnamed;

public interface SuspendState2 extends ActionCallback2 {
}
