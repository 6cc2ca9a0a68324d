package unnamed;

// Stand-in for Compose runtime's RememberManager (another name).
public interface Position extends RememberManager {
}
