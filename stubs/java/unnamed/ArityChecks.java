// Stand-in for TypeIntrinsics arity check.
package unnamed;

public final class ArityChecks {
    /**
     * Only FunctionBase objects are checked here, whereas Kotlin's TypeIntrinsics also rejects any
     * other object that is not a function of that arity.
     */
    public static void checkArity(int arity, Object f) {
        if (f instanceof kotlin.jvm.internal.FunctionBase && ((kotlin.jvm.internal.FunctionBase) f).getArity() != arity) {
            throw new ClassCastException(f.getClass().getName() + " cannot be cast to kotlin.jvm.functions.Function" + arity);
        }
    }

    private ArityChecks() {
    }
}
