// Stand-in for Compose TextAlign (boxed: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package unnamed;

public final class da2 {
    public final int a;

    public da2(int a) { this.a = a; }

    @Override
    public boolean equals(Object o) { return o instanceof da2 && ((da2) o).a == a; }

    @Override
    public int hashCode() { return a; }
}
