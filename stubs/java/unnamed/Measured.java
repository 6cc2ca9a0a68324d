// Stand-in for Compose UI RulerScope: measured layout receiving inset ruler lines.
package unnamed;

public interface Measured {
    long layout();
    void putLine(Object a0, int a1);
}
