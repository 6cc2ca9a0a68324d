// Stand-in for the scroll state as its semantics range reads it: the scroll value (widthSpec) and the
// largest value (heightSpec).
package unnamed;

public class SizeState {
    public interface Spec {
        float value();
    }

    public Spec widthSpec, heightSpec;
}
