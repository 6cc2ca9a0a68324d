// Stand-in for kotlin.jvm.functions.Function1.
package unnamed;

public interface ActionCallback1 extends ValueTransform {
}
