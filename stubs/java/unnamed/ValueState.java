package unnamed;

// Stand-in for Compose runtime's State (another name).
public interface ValueState extends State {
}
