// Stand-in for Material3 text field's onLabelMeasured: keeps the label size once the label is fully minimized.
package unnamed;

public final class LabelMeasureCallback implements ValueTransform {
    final State progress;
    final MutableValueHolder size;

    public LabelMeasureCallback(Object labelPosition, State progress, MutableValueHolder size) {
        this.progress = progress;
        this.size = size;
    }

    @Override
    public Object invoke(Object measured) {
        if (((Number) progress.getValue()).floatValue() == 1f) size.setValue(measured);
        return Unit.INSTANCE;
    }
}
