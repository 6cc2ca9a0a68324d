// Stand-in for Surface content composable lambda.
package unnamed;

public class BorderContent {
}
