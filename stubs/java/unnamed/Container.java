// Stand-in for Compose animation AnimatedContent's content container: where its content is aligned.
package unnamed;

public class Container {
    public final ObservableState alignment = StateFactory.mutableStateOf(null);

    public void updateAlignment(yb1 contentAlignment) {
        alignment.setValue(contentAlignment);
    }
}
