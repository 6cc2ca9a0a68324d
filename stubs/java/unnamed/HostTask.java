// Stand-in for Compose UI merged host lambda.
package unnamed;

public class HostTask {
}
