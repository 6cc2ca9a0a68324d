// Stand-in for Compose animation-core KeyframesSpec: the builder's keyframes; valueAt gives the value
// at a time, eased between the keyframes around it.
package unnamed;

import java.util.Map;

public class KeyframesSpec {
    public final TimingBuilder config;

    public KeyframesSpec(TimingBuilder config) { this.config = config; }

    public float valueAt(int timeMs, float start, float end) {
        Map.Entry<Integer, TimingBuilder.Keyframe> lo = config.keyframes.floorEntry(timeMs), hi = config.keyframes.ceilingEntry(timeMs);
        int t0 = lo != null ? lo.getKey() : 0, t1 = hi != null ? hi.getKey() : config.duration;
        float v0 = lo != null ? ((Number) lo.getValue().value).floatValue() : start;
        float v1 = hi != null ? ((Number) hi.getValue().value).floatValue() : end;
        if (t1 == t0) return v1;
        float f = (timeMs - t0) / (float) (t1 - t0);
        Object easing = lo != null ? lo.getValue().easing : null;
        if (easing instanceof ShimmerSpec) f = ((ShimmerSpec) easing).transform(f);
        return v0 + (v1 - v0) * f;
    }
}
