// Stand-in for Compose UI PopupProperties: whether the popup takes focus and what dismisses it.
package unnamed;

public class BindingTarget {
    public final boolean focusable, dismissOnBackPress, dismissOnClickOutside;

    public BindingTarget(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.focusable = focusable;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }
}
