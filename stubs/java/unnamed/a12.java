// Stand-in for Compose UI SemanticsProperties keys (scroll axis ranges).
package unnamed;

public final class a12 {
    public static final c12 v = new c12("HorizontalScrollAxisRange");
    public static final c12 w = new c12("VerticalScrollAxisRange");
}
