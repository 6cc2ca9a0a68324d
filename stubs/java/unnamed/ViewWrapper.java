// Stand-in for Compose UI view-bound wrapper (e.g. InputMethodManager).
package unnamed;

public class ViewWrapper {
    public final android.view.View view;

    public ViewWrapper() {
        this(null);
    }

    public ViewWrapper(android.view.View view) {
        this.view = view;
    }
}
