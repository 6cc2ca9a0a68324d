// Stand-in for Compose UI RulerScope: measured layout receiving inset ruler lines.
package unnamed;

public interface Measured {
    // The coordinates being measured (their size gives the insets' extent).
    Frame layout();
    void putLine(Object a0, int a1);
}
