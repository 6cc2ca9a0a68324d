// Stand-in for a state that holds the content scope its content runs in.
package unnamed;

public class ScreenState {
    public final ContentScope scope;

    public ScreenState(ContentScope scope) {
        this.scope = scope;
    }
}
