// Stand-in for Compose Color (boxed packed colour).
package unnamed;

public class ScrollBits extends HashSeeds {
    public ScrollBits(long value) {
        super(value);
    }
}
