// Stand-in for Compose animation-core TweenSpec: start to end over duration ms after delay ms, eased.
package unnamed;

public class TweenSpec {
    public final int duration, delay;
    public final ShimmerSpec easing;

    public TweenSpec(int duration, int delay, ShimmerSpec easing) {
        this.duration = duration;
        this.delay = delay;
        this.easing = easing;
    }

    public float valueAt(int timeMs, float start, float end) {
        float f = duration <= 0 ? 1f : Math.min(1f, Math.max(0f, (timeMs - delay) / (float) duration));
        return start + (end - start) * easing.transform(f);
    }
}
