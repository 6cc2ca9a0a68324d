// Stand-in for kotlin.jvm.functions.Function1 (visit).
package unnamed;

public interface ElementVisitor extends ValueTransform {
    default Object visit(Object p) { return invoke(p); }
}
