// Stand-in for kotlin.jvm.functions.Function1 (MotionEvent handler).
package unnamed;

public interface TouchHandler extends ValueTransform {
}
