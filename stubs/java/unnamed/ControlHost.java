// Stand-in for Compose UI Node host with children list (disposable effects).
package unnamed;

public class ControlHost {
    public Object children;
    public Object listeners;
}
