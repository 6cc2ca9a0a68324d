package unnamed;

/** Holds a two-axis slider's model. */
public final class SliderHolder {
    public final SliderModel sliderState;

    public SliderHolder(SliderModel sliderState) {
        this.sliderState = sliderState;
    }
}
