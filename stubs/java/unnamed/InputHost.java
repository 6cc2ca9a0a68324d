// Stand-in for Compose UI text input host view.
package unnamed;

public class InputHost {
    public android.view.View view;
}
