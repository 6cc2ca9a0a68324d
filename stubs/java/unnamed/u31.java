// Stand-in for kotlin.jvm.functions.Function1 (joinToString transform).
package unnamed;

public interface u31 extends ValueTransform {
}
