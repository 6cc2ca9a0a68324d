// Stand-in for kotlin.jvm.functions.Function3.
package unnamed;

public interface ComposableFunction3 extends Function3 {
}
