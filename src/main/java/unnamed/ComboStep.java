package unnamed;

/** One step of a combo as the combo editor lists it: its button, doubled when in turbo (ZoneEntry is one). */
public class ComboStep {
    public final ModeKey button;
    public final boolean doubled;

    ComboStep(ModeKey button, boolean doubled) {
        this.button = button;
        this.doubled = doubled;
    }
}
