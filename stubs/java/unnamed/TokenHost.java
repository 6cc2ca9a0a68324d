// Stand-in for Compose UI object captured by DisposableEffect lambda.
package unnamed;

public class TokenHost {
}
