// Stand-in for androidx NavigationEventDispatcherOwner: the owner of the back event dispatcher.
package unnamed;

public interface NavigationOwner {
    yf channel();
}
