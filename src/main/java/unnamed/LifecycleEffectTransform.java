/*
 * Effect-setup callback that registers an EventObserver on a lifecycle tracker and returns an
 * Effect pairing the tracker with that observer. The kind byte picks the variant: 0 uses observer
 * code 1 and effect code 12, and any other value uses observer code 2 and effect code 13.
 */
package unnamed;

public final class LifecycleEffectTransform implements ActionCallback1 {
    public final byte kind;
    public final MutableState $handleNextEvent;
    public final LifecycleTracker $lifecycleOwner;

    public LifecycleEffectTransform(LifecycleTracker lifecycleOwner, MutableState mutableState, byte kind) {
        this.kind = kind;
        this.$lifecycleOwner = lifecycleOwner;
        this.$handleNextEvent = mutableState;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.kind;
        MutableState mutableState = this.$handleNextEvent;
        LifecycleTracker lifecycleOwner = this.$lifecycleOwner;
        switch (b) {
            case 0: {
                EventObserver observer = new EventObserver(mutableState, (byte) 1);
                // The observer is added before the Effect is built, so the returned Effect refers
                // to an observer that is already registered.
                lifecycleOwner.addObserver(observer);
                return new Effect(lifecycleOwner, observer, (byte) 12);
            }
            default: {
                EventObserver observer2 = new EventObserver(mutableState, (byte) 2);
                lifecycleOwner.addObserver(observer2);
                return new Effect(lifecycleOwner, observer2, (byte) 13);
            }
        }
    }
}
