// Stand-in for kotlin.jvm.functions.Function1 (text field to root matrix).
package unnamed;

public interface TransformMatrix extends ValueTransform {
}
