package unnamed;

// Stand-in for a node type the merged iterator takes (unused here).
public class f42 {
    public int k;
}
