// Stand-in for text field container composable lambda.
package unnamed;

public class ContainerContent {
}
