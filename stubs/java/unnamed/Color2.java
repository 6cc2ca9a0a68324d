// Stand-in for Compose Color (boxed packed colour).
package unnamed;

public class Color2 extends HashSeeds {
    public Color2(long value) {
        super(value);
    }
}
