package unnamed;

// Stand-in for Compose runtime's ComposableLambdaImpl (another name; see Defaults3).
public class Wrapper extends sr {
    public Wrapper(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
