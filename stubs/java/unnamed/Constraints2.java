// Stand-in for Compose UI PointerEventPass (in its order: parents first, children, parents last).
package unnamed;

public enum Constraints2 {
    Initial, Main, Final;
}
