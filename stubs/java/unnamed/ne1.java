package unnamed;

// Stand-in for Compose runtime's MutableVector (R8 name: d is the array, f the size, b adds).
public class ne1 {
    public Object[] d;
    public int f;

    public ne1() {
        this(new Object[16]);
    }

    public ne1(Object[] content) {
        this.d = content;
    }

    public final void add(Object e) {
        b(e);
    }

    public final void clear() {
        java.util.Arrays.fill(d, 0, f, null);
        f = 0;
    }

    public final void b(Object e) {
        if (f == d.length) d = java.util.Arrays.copyOf(d, Math.max(16, f * 2));
        d[f++] = e;
    }
}
