package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Built-in keyboard maps: PRIMARY (player 1, letter keys) and ARROWS (other players, arrow keys). */
public enum KeyPreset {
    // UP DOWN LEFT RIGHT A B L R SELECT START, then turbo A and B
    PRIMARY(51, 47, 29, 32, 39, 38, 45, 33, 62, 66, 37, 49),
    ARROWS(19, 20, 21, 22, 56, 55, 74, 76, 60, 160, 71, 72);

    public static final KeyPreset Companion = PRIMARY;

    public final Map keys;
    public final Map turboKeyMap;

    KeyPreset(int up, int down, int left, int right, int a, int b, int l, int r, int select, int start, int turboA, int turboB) {
        LinkedHashMap m = new LinkedHashMap();
        m.put(PadButton.UP, up);
        m.put(PadButton.DOWN, down);
        m.put(PadButton.LEFT, left);
        m.put(PadButton.RIGHT, right);
        m.put(PadButton.A, a);
        m.put(PadButton.B, b);
        m.put(PadButton.L, l);
        m.put(PadButton.R, r);
        m.put(PadButton.SELECT, select);
        m.put(PadButton.START, start);
        this.keys = Collections.unmodifiableMap(m);
        LinkedHashMap t = new LinkedHashMap();
        t.put(PadButton.A, turboA);
        t.put(PadButton.B, turboB);
        this.turboKeyMap = Collections.unmodifiableMap(t);
    }

    /** The preset limited to the buttons the platform has. */
    public final Map keyMap(Platform platform) {
        LinkedHashMap m = new LinkedHashMap();
        for (Object e : keys.entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            if (platform.buttons().contains(entry.getKey())) {
                m.put(entry.getKey(), entry.getValue());
            }
        }
        return m;
    }
}
