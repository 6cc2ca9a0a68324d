// Stand-in for kotlin.jvm.functions.Function0 (produce), merged with kotlinx Flow (collect).
package unnamed;

public interface Producer extends ValueSupplier, Dependency {
    default Object produce() { return invoke(); }

    @Override
    default Object a() { return produce(); }
}
