// Stand-in for kotlin.jvm.functions.Function2.
package unnamed;

public interface ComposableFunction2 extends ActionCallback2 {
}
