// Stand-in for Compose KeyboardOptions (raw ints; -1 leaves a choice unspecified).
package unnamed;

public final class KeyboardConfig {
    public final int capitalization, keyboardType, imeAction;
    public final Boolean autoCorrect;

    public KeyboardConfig(int capitalization, Boolean autoCorrect, int keyboardType, int imeAction) {
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
