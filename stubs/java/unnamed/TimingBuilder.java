// Stand-in for Compose animation-core KeyframesSpec.KeyframesSpecConfig: duration, delay and the
// value at each time (ms), each with the easing from it to the next.
package unnamed;

import java.util.TreeMap;

public class TimingBuilder {
    public int duration = 300, delay;
    public final TreeMap<Integer, Keyframe> keyframes = new TreeMap<>();

    public static final class Keyframe {
        public final Object value;
        public Object easing = Easings.LINEAR;

        Keyframe(Object value) { this.value = value; }
    }

    public Keyframe keyframe(float value, int timeMs) {
        Keyframe k = new Keyframe(value);
        keyframes.put(timeMs, k);
        return k;
    }

    public Keyframe at(float value, int timeMs) { return keyframe(value, timeMs); }
}
