/*
 * Builds a modifier from a key, an enabled flag, gesture settings and a change callback. One
 * EventChannelHolder is kept by the composer across calls.
 */
package unnamed;

public final class ScrollableModifier implements ua0 {

    public final ResultFactory key;
    public final boolean enabled;
    public final GestureConfig gestures;
    public final ValueSupplier onChange;

    public ScrollableModifier(ResultFactory key, boolean enabled, GestureConfig gestures, ValueSupplier onChange) {
        this.key = key;
        this.enabled = enabled;
        this.gestures = gestures;
        this.onChange = onChange;
    }

    @Override
    public final Object f(Object modifierArg, Object composerArg, Object flagsArg) {
        Alignment3 modifier = (Alignment3) modifierArg;
        tf0 composer = (tf0) composerArg;
        ((Number) flagsArg).intValue();
        composer.a0(-1525724089);
        Object cached = composer.P();
        // The holder is created only while the slot still holds SlotMarkers.EMPTY, so later calls
        // reuse the same channels.
        if (cached == SlotMarkers.EMPTY) {
            cached = new EventChannelHolder();
            composer.k0(cached);
        }
        EventChannelHolder channels = (EventChannelHolder) cached;

        Alignment3 keyed = KeyedModifiers.of(DefaultModifier.INSTANCE, channels, this.key);
        // The result starts from DefaultModifier.INSTANCE, keyed by the channels and key, and then
        // chains the interaction element built with the same channels.
        Alignment3 result = keyed.then(new InteractionElement(channels, null, false, this.enabled, null, this.gestures, this.onChange));
        composer.q(false);
        return result;
    }
}
