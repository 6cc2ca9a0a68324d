/*
 * Supplies an Integer read from an OffsetOwner, chosen by a mode byte. Mode 0 returns the owner's
 * current offset value. Any other mode returns the value of the LayoutConfig held in the owner's
 * configFlow.
 */
package unnamed;

public final class ModeValueSource implements ValueSupplier {
    public final byte mode;
    public final OffsetOwner owner;

    public ModeValueSource(OffsetOwner offsetOwner, byte b) {
        this.mode = b;
        this.owner = offsetOwner;
    }

    @Override
    public final Object get() {
        byte b = this.mode;
        OffsetOwner offsetOwner = this.owner;
        switch (b) {
            case 0:
                return Integer.valueOf(offsetOwner.getOffsetValue().offset);
            default:
                return Integer.valueOf(((LayoutConfig) offsetOwner.configFlow.getValue()).value);
        }
    }
}
