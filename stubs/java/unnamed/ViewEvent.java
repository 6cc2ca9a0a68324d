// Stand-in for Compose UI view event handled by sink then listener.
package unnamed;

public class ViewEvent {
}
