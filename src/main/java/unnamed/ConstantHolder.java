/*
 * Builds one shared Defaults3 value when the class loads and exposes it through the static
 * defaults field.
 */
package unnamed;

public abstract class ConstantHolder {
    public static final Defaults3 defaults;

    static {
        defaults = new Defaults3(1121996006, false, DefaultValue2.primary);
        // Constructed but not kept.
        new Defaults3(1716959002, false, DefaultValue2.secondary);
    }
}
