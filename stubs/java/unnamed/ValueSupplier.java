// Stand-in for kotlin.jvm.functions.Function0 (implementors name their method any of the names below).
package unnamed;

public interface ValueSupplier extends kotlin.jvm.functions.Function0, Action0, ValueSourceBase {
    default Object invoke() { return get(); }
    default Object get() { return create(); }
    default Object create() { return call(); }
    default Object call() { return provideDefault(); }
    default Object provideDefault() { return a(); }
    default Object a() { return invoke(); }
}
