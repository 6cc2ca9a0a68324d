// Stand-in for kotlin.jvm.functions.Function1 (implementors name their method any of the names below).
package unnamed;

/**
 * Defaults form a cycle; override one, unlike abstract Function1.invoke.
 */
public interface ValueTransform extends kotlin.jvm.functions.Function1, Mapper, ValueSourceBase {
    default Object invoke(Object p) { return apply(p); }
    default Object apply(Object p) { return transform(p); }
    default Object transform(Object p) { return extract(p); }
    default Object extract(Object p) { return handle(p); }
    default Object handle(Object p) { return parentOf(p); }
    default Object parentOf(Object p) { return i(p); }
    default Object i(Object p) { return accept(p); }
    default Object accept(Object p) { return invoke(p); }
}
