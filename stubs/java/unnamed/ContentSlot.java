package unnamed;

// Stand-in for Compose runtime's ComposableLambdaImpl (another name; see Defaults3), the one the factories make.
public class ContentSlot extends Wrapper implements Drivers4 {
    public ContentSlot(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
