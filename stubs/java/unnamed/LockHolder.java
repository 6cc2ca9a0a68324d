// Stand-in for Compose UI Synchronization lock object.
package unnamed;

public class LockHolder {
}
