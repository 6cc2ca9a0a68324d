package unnamed;

// Stand-in for a marker type (what Equality.FIRST is).
public interface Drivers4 {
}
