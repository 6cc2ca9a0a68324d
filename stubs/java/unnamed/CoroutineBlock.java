// Stand-in for Compose UI merged suspend lambda.
package unnamed;

public class CoroutineBlock {
}
