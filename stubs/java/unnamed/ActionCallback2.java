// Stand-in for kotlin.jvm.functions.Function2 (implementors name their method any of the names below).
package unnamed;

public interface ActionCallback2 extends kotlin.jvm.functions.Function2, NodeSetter, ValueSourceBase {
    default Object invoke(Object p1, Object p2) { return g(p1, p2); }
    default Object g(Object p1, Object p2) { return create(p1, p2); }
    default Object create(Object p1, Object p2) { return apply(p1, p2); }
    default Object apply(Object p1, Object p2) { return run(p1, p2); }
    default Object run(Object p1, Object p2) { return invoke(p1, p2); }
}
