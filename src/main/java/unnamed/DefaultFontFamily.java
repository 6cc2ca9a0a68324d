/*
 * Marks the default font family; its only behavior is a fixed label.
 */
package unnamed;

public final class DefaultFontFamily extends FontFamilyBase
{
    @Override
    public final String toString()
    {
        return "FontFamily.Default";
    }
}
