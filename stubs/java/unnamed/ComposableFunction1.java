// Stand-in for kotlin.jvm.functions.Function1.
package unnamed;

public interface ComposableFunction1 extends ValueTransform {
}
