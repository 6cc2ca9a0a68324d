package unnamed;

// Stand-in for Compose's saveable value provider lambda () -> Any?.
public interface ValueProvider {
}
