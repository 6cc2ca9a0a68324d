package unnamed;

// Stand-in for a snapshot observer scope's read set.
public class ReadSet extends ScopeBucket {
}
