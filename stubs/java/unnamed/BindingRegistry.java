// Stand-in for Compose UI PopupLayout's parameters, as Popup's side effect updates them:
// updateParameters(onDismissRequest, properties, testTag, layoutDirection).
package unnamed;

public class BindingRegistry extends Popup {
    public ValueSupplier onDismissRequest;
    public BindingTarget properties;
    public String testTag;
    public Listener layoutDirection;

    public void bind(ValueSupplier onDismissRequest, BindingTarget properties, String testTag, Listener layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }
}
