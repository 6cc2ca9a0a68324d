// Stand-in for Compose UI ruler value table for inset rulers (set key, int).
package unnamed;

public class IntTable {
    public void set(Object a0, int a1) {}
}
