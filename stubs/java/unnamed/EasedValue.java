// Stand-in for an eased value and its slope at that point (value, velocity).
package unnamed;

public class EasedValue {
    public final float value, slope;

    public EasedValue(float value, float slope) {
        this.value = value;
        this.slope = slope;
    }
}
