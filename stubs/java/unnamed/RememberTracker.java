package unnamed;

// Stand-in for Compose runtime's RememberManager (another name).
public interface RememberTracker extends RememberManager {
}
