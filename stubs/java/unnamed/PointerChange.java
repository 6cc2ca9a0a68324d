// Stand-in for Compose UI PointerInputChange (zp1 is its obfuscated name, whose fields it keeps in step).
package unnamed;

public class PointerChange extends zp1 {
    public Object id;
    public Object position;
    public boolean pressed;
    public Object pressure;
    public Object type;
    public Object uptime;
    public Object previousUptime, previousPosition;
    public boolean previousPressed;
    public boolean activeHover;
    public java.util.List historical;
    public long scrollDelta, originalPosition;
    public int classification;

    public PointerChange() {
    }

    // PointerInputChange(id, uptime, position, pressed, pressure, previousUptime, previousPosition,
    // previousPressed, isInitiallyConsumed, type, ...) as the synthesized cancel events build it.
    public PointerChange(Object id, Object uptime, Object position, boolean pressed, Object pressure, Object previousUptime,
            Object previousPosition, boolean previousPressed, boolean consumed, Object type, long scrollDelta, float scale,
            long originalPosition) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.consumed = consumed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        sync();
    }

    // A change built from a raw sample and the pointer's previous sample.
    public PointerChange(long id, long uptime, long position, boolean pressed, float pressure, long previousUptime,
            long previousPosition, boolean previousPressed, int type, boolean activeHover, java.util.List historical,
            long scrollDelta, long originalPosition, int classification) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        this.classification = classification;
        sync();
    }

    // The same change under zp1's names (id, position, pressed, previous position and pressed).
    void sync() {
        if (id instanceof Number) a = ((Number) id).longValue();
        if (position instanceof Number) c = ((Number) position).longValue();
        if (previousPosition instanceof Number) g = ((Number) previousPosition).longValue();
        d = pressed;
        h = previousPressed;
    }

    public void consume() { consumed = true; }

    public boolean isConsumed() { return consumed; }
}
