// Stand-in for kotlin.jvm.functions.Function0.
package unnamed;

public interface ComposableFunction0 extends Action0 {
}
