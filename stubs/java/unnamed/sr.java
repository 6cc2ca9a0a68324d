package unnamed;

// Stand-in for Compose runtime's ComposableLambdaImpl (R8 name; see Defaults3).
public class sr extends Defaults3 {
    public sr(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
