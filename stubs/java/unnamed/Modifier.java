// Stand-in for Compose UI Modifier (one of the names it goes by).
package unnamed;

public interface Modifier extends Alignment3 {
    default Modifier then(ZIndexElement other) {
        return (Modifier) then((Alignment3) other);
    }
}
