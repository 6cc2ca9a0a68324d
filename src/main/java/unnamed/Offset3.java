package unnamed;

/** Three offsets as a value: equal when x, y and z are equal. */
public final class Offset3 {
    public final double x;
    public final double y;
    public final double z;

    public Offset3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    // copy(): bits 1, 2 and 4 of keep keep the old x, y and z.
    public static Offset3 copy(Offset3 o, double x, double y, double z, int keep) {
        return new Offset3((keep & 1) != 0 ? o.x : x, (keep & 2) != 0 ? o.y : y, (keep & 4) != 0 ? o.z : z);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Offset3)) return false;
        Offset3 o = (Offset3) other;
        return Double.compare(x, o.x) == 0 && Double.compare(y, o.y) == 0 && Double.compare(z, o.z) == 0;
    }

    @Override
    public int hashCode() {
        return (Double.hashCode(x) * 31 + Double.hashCode(y)) * 31 + Double.hashCode(z);
    }

    @Override
    public String toString() {
        return "Offset3(x=" + x + ", y=" + y + ", z=" + z + ")";
    }
}
