// Stand-in for Compose animation Animatable as animateValueAsState keeps it: its value state
// (defaultValue) is what the caller reads until an animation publishes one.
package unnamed;

public class AnimationHolder extends AnimatedValue {
    public final Object typeConverter;
    public final Object visibilityThreshold;
    public final ValueHolder2 defaultValue;

    public AnimationHolder(Object initialValue, Object typeConverter, Object visibilityThreshold) {
        super(initialValue);
        this.typeConverter = typeConverter;
        this.visibilityThreshold = visibilityThreshold;
        this.defaultValue = state;
    }
}
