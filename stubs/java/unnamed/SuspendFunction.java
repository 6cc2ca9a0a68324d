// Stand-in for a suspend function type: invoke(p1, completion) as kotlin.jvm.functions.Function2.
package unnamed;

public interface SuspendFunction extends kotlin.jvm.functions.Function2 {
}
