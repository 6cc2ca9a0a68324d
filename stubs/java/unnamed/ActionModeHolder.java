// Stand-in for Compose UI AndroidTextToolbar: holds text ActionMode.
package unnamed;

public class ActionModeHolder {
    public android.view.ActionMode actionMode;
}
