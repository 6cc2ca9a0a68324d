// Stand-in for Compose Color boxed (a packed colour long).
package unnamed;

public class ColorHolder extends HashSeeds {
    public final long color;

    public ColorHolder(long value) {
        super(value);
        this.color = value;
    }
}
