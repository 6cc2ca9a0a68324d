// Stand-in for Compose UI AccessibilityAction: a label and the function run.
package unnamed;

public final class ActionInfo {
    public final String label;
    public final Object action;

    public ActionInfo(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
