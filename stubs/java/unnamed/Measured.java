// Stand-in for Compose UI RulerScope: measured layout receiving inset ruler lines.
package unnamed;

public interface Measured {
    default long layout() { return 0L; }
    default void putLine(Object a0, int a1) {}
}
