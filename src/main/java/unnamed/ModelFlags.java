/*
 * Holder pairing an Icons model with enabled and visible flags, all set at construction.
 */
package unnamed;

public final class ModelFlags {
    public final Icons model;
    public final boolean isEnabled;
    public final boolean isVisible;

    public ModelFlags(Icons icons, boolean isEnabled, boolean isVisible) {
        this.model = icons;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
    }
}
