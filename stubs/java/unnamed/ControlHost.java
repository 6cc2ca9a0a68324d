// Stand-in for Compose UI Node host with children list (disposable effects).
package unnamed;

public class ControlHost {
    public final java.util.ArrayList<ControlHost> children = new java.util.ArrayList<>();
    public final java.util.ArrayList<HostListener> listeners = new java.util.ArrayList<>();
}
