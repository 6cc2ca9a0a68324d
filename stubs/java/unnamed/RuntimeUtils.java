// Stand-in for mixed static helpers: Result.throwOnFailure, File.writeBytes, rememberSaveable, SupervisorJob().
package unnamed;

public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    public static void throwOnFailure(Object result) {
        Failure.throwOnFailure(Kx.toStandIn(result));
    }

    public static void writeBytes(java.io.File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }

    public static JobHandle supervisorJob() {
        return new SupervisorJob(null);
    }

    /**
     * rememberSaveable(inputs) { init() }: the value is kept across recompositions and made anew
     * when an input changes. No SaveableStateRegistry is provided in this stand-in, so nothing is
     * restored after the process dies.
     */
    public static Object rememberSaveable(Object[] inputs, ValueSupplier init, UiComposer composer) {
        boolean changed = false;
        for (Object input : inputs) changed |= composer.changed(input);
        Object value = composer.rememberedValue();
        if (changed || value == UiComposer.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
