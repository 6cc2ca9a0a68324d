// Stand-in for Compose animation Animatable<Float> (see AnimatedValue).
package unnamed;

public class AnimatedFloat extends AnimatedValue {
    public AnimatedFloat(float initial) {
        super(initial);
    }

    public Object value() {
        return getValue();
    }
}
