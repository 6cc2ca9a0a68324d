// Stand-in for Compose UI Modifier (one of the names it goes by).
package unnamed;

public interface yb1 extends Alignment3 {
    // then() under its short name.
    default yb1 c(yb1 other) {
        return (yb1) then((Alignment3) other);
    }
}
