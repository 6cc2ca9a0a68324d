package unnamed;

// Calls the Kotlin lambdas the Compose runtime stand-ins receive (FunctionN stand-ins all extend
// kotlin.jvm.functions.FunctionN).
final class Fn {
    private Fn() {}

    static Object invoke(Object f) {
        return ((kotlin.jvm.functions.Function0<?>) f).invoke();
    }

    @SuppressWarnings("unchecked")
    static Object invoke(Object f, Object a) {
        return ((kotlin.jvm.functions.Function1<Object, ?>) f).invoke(a);
    }

    @SuppressWarnings("unchecked")
    static Object invoke(Object f, Object a, Object b) {
        return ((kotlin.jvm.functions.Function2<Object, Object, ?>) f).invoke(a, b);
    }

    @SuppressWarnings("unchecked")
    static Object invoke(Object f, Object a, Object b, Object c) {
        return ((kotlin.jvm.functions.Function3<Object, Object, Object, ?>) f).invoke(a, b, c);
    }
}
