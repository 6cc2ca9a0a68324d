package unnamed;

// Stand-in for the key a released set is recorded under.
public class ReleaseKey {
}
