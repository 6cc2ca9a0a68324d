package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Console buttons of the touch controls: PadButton's without Z and MODE, in its order (toActionBits gives each
 * its pad mask by ordinal).
 * Machine models 0..5: GBA, Famicom, Super Famicom, Game Boy, Mega Drive 3-button, Mega Drive 6-button.
 */
public enum MagicValue implements ZoneKey {
    UP(0b111111), DOWN(0b111111), LEFT(0b111111), RIGHT(0b111111),
    A(0b111111), B(0b111111), C(0b110000), X(0b100100), Y(0b100100),
    L(0b000101), R(0b000101), SELECT(0b001111), START(0b111111);

    public static final q50 entries = q50.of(values());
    public static final List ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    /** bit n set: model n has the button */
    public final int models;
    public final String id;

    MagicValue(int models) {
        this.models = models;
        this.id = name().toLowerCase(Locale.ROOT);
    }

    @Override
    public boolean contains(int model) {
        return model >= 0 && model < 6 && (models & (1 << model)) != 0;
    }

    @Override
    public boolean supports(short model) {
        return contains(model);
    }

    @Override
    public boolean isDirectional() {
        return ordinal() < 4;
    }

    /** Whether the button's bit is set in a pad-button mask (PadButton order). */
    public final boolean isAvailable(int buttonMask) {
        return (buttonMask & mask()) != 0;
    }

    public final PadButton padButton() {
        return PadButton.valueOf(name());
    }

    public final int mask() {
        return padButton().mask();
    }

    public static final class Count {
        public int a() {
            return values().length;
        }
    }
}
