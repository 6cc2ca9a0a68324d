package unnamed;

/** A settings slider's change (ProgressRow's): the new value, already within the slider's range, goes to onChange. */
public final class SliderChange implements ValueTransform {
    public final ValueTransform onChange;
    public final ProgressBrush range;

    public SliderChange(ValueTransform onChange, ProgressBrush range) {
        this.onChange = onChange;
        this.range = range;
    }

    @Override
    public Object invoke(Object value) {
        return onChange.invoke(value);
    }
}
