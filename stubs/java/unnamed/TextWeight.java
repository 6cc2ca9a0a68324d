// Stand-in for Compose FontWeight.
package unnamed;

public class TextWeight extends FontWeight {
    public TextWeight(int value) { super(value); }
}
