// Stand-in for Compose UI PointerEventPass.
package unnamed;

public enum Constraints2 {
    Final, Initial, Main;
}
