// Stand-in for kotlin.jvm.functions.Function3 (implementors name their method any of the names below).
package unnamed;

public interface Function3 extends kotlin.jvm.functions.Function3, TriFunction, TriCallback, ValueSourceBase {
    default Object invoke(Object p1, Object p2, Object p3) { return create(p1, p2, p3); }
    default Object create(Object p1, Object p2, Object p3) { return f(p1, p2, p3); }
    default Object f(Object p1, Object p2, Object p3) { return invoke(p1, p2, p3); }
}
