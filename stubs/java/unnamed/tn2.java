// Stand-in for a state read by a content box's graphics layer (a snapshot state of its value).
package unnamed;

public class tn2 extends ObservableState {
    public tn2(Object value) {
        super(value);
    }
}
