// Stand-in for Compose KeyboardActions: callbacks per IME action (kept as given).
package unnamed;

public final class KeyboardActionSet {
    public final ValueTransform onDone, onGo, onNext, onPrevious, onSearch, onSend;

    public KeyboardActionSet(ValueTransform onDone, ValueTransform onGo, ValueTransform onNext, ValueTransform onPrevious,
            ValueTransform onSearch, ValueTransform onSend) {
        this.onDone = onDone;
        this.onGo = onGo;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSearch = onSearch;
        this.onSend = onSend;
    }
}
