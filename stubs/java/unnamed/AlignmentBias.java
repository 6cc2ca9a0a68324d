// Stand-in for Compose UI BiasAlignment.
package unnamed;

public class AlignmentBias {
    public Object bias;
    public int align(int a0, int a1) { return 0; }
}
