// Stand-in for Compose UI view holder detached from parent on dispose.
package unnamed;

public class DetachableView {
    public final android.view.View view;

    public DetachableView(android.view.View view) {
        this.view = view;
    }
}
