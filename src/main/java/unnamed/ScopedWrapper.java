/*
 * Stores one Function3 in a ModifierBase that also implements ModifierDefaults.
 */
package unnamed;

public final class ScopedWrapper extends ModifierBase implements ModifierDefaults {
    public final Function3 source;

    public ScopedWrapper(Function3 function3) {
        this.source = function3;
    }
}
