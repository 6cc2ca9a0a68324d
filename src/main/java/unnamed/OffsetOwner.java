package unnamed;

/** Owns the touch-layout setting (a flow of LayoutConfig) and the offset currently applied to it. */
public final class OffsetOwner {
    public static final class OffsetValue {
        public final int offset;

        public OffsetValue(int offset) {
            this.offset = offset;
        }
    }

    public final MutableFlow configFlow;
    private final ObservableState offsetState = StateFactory.mutableStateOf(new OffsetValue(0));

    public OffsetOwner(LayoutConfig config) {
        this.configFlow = new MutableFlow(config);
    }

    public OffsetValue getOffsetValue() {
        return (OffsetValue) offsetState.getValue();
    }
}
