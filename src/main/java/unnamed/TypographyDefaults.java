/*
 * Exposes ao1.g as one shared static default value.
 */
package unnamed;

public abstract class TypographyDefaults {
    public static final ao1 defaultValue = ao1.g;
}
