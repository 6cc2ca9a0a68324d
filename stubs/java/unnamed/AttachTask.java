// Stand-in for Compose UI runnable attaching composition to lifecycle.
package unnamed;

public class AttachTask {
}
