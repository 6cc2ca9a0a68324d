// Stand-in for Compose UI SemanticsConfiguration-like receiver implementation.
package unnamed;

public class ToggleInput {
    public Object flag;
    public Object registry;
}
