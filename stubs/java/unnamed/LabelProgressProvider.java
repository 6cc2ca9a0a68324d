// Stand-in for Material3 text field's label-progress lambda: reads the animated progress when called.
package unnamed;

public final class LabelProgressProvider implements ValueSupplier {
    final kotlin.jvm.functions.Function0<?> progress;

    public LabelProgressProvider(kotlin.jvm.functions.Function0<?> progress) {
        this.progress = progress;
    }

    @Override
    public Object invoke() {
        return progress.invoke();
    }
}
