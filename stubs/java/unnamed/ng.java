// Stand-in for Compose foundation Arrangement.Vertical (R8 names: a = spacing, i = arrange).
package unnamed;

public interface ng {
    float a();

    void i(sy density, int totalSize, int[] sizes, int[] outPositions);
}
