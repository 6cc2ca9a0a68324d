package unnamed;

/** A plain key in a fixed layout (becomes a NormalButtonState control). */
public final class KeyControl {
    public final ZoneKey key;

    public KeyControl(ZoneKey key) {
        this.key = key;
    }
}
