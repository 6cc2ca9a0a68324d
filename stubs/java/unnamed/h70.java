package unnamed;

// Stand-in for one of the merged interfaces cz1 implements (no members used).
public interface h70 {
}
