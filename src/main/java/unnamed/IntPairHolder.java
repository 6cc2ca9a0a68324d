package unnamed;

/** Two ints read from a two-element list, e.g. a stored [x, y]. */
public final class IntPairHolder {
    public final int first;
    public final int second;

    public IntPairHolder(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntPairHolder && ((IntPairHolder) o).first == first && ((IntPairHolder) o).second == second;
    }

    @Override
    public int hashCode() {
        return first * 31 + second;
    }
}
