// Stand-in for kotlin.jvm.functions.Function3.
package unnamed;

public interface ComposableFunction extends Function3 {
}
