// Stand-in for Compose UI view-bound wrapper (e.g. InputMethodManager).
package unnamed;

public class ViewWrapper {
}
