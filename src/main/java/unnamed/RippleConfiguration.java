/*
 * Holds one color, which the only constructor sets to HashSeeds.unspecified. Equality compares
 * colors through LongComparer.equal, and the text form always reports rippleAlpha as null.
 */
package unnamed;

public final class RippleConfiguration
{
    public final long color;

    public RippleConfiguration()
    {
        long defaultColor = HashSeeds.unspecified;
        this.color = defaultColor;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        } else
        {
            if (other instanceof RippleConfiguration)
            {
                long otherColor = ((RippleConfiguration) other).color;
                int marker = HashSeeds.marker;
                return LongComparer.equal(this.color, otherColor);
            }

            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        int marker = HashSeeds.marker;
        // The hash is the color's Long hash times 31, with nothing added for the absent alpha.
        return Long.hashCode(this.color) * 31;
    }

    @Override
    public final String toString()
    {
        return "RippleConfiguration(color=" + HashSeeds.describe(this.color) + ", rippleAlpha=null)";
    }
}
