package unnamed;

// Stand-in for Compose runtime's State (another name).
public interface ReadableState extends State {
}
