package unnamed;

// Stand-in for Compose runtime's State (R8 name).
public interface k62 extends State {
}
