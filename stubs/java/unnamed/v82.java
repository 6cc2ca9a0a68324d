// Stand-in for Material3 SwipeToDismissBoxState: an anchored state (a) over the three swipe values, with
// the distance past which a swipe dismisses.
package unnamed;

public class v82 {
    public final AnchoredState a;
    public final pa0 positionalThreshold;

    public v82(w82 initialValue, pa0 positionalThreshold, ValueTransform confirmValueChange) {
        this.a = new AnchoredState(initialValue, confirmValueChange);
        this.positionalThreshold = positionalThreshold;
    }

    public w82 getCurrentValue() { return (w82) a.getCurrentValue(); }

    public w82 getTargetValue() { return (w82) a.getTargetValue(); }

    // A swipe released at offset (px) of a row totalWidth wide: past the threshold it settles at the
    // dismissed value of its direction, else back at Settled.
    public void swipe(float offset, float totalWidth) {
        float threshold = ((Number) positionalThreshold.invoke(totalWidth)).floatValue();
        a.animateTo(offset >= threshold ? w82.StartToEnd : offset <= -threshold ? w82.EndToStart : w82.Settled);
    }
}
