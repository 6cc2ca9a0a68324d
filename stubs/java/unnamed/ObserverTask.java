// Stand-in for Compose UI merged suspend lambda: run recomposer on lifecycle.
package unnamed;

public class ObserverTask {
}
