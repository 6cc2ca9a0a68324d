// Stand-in for Compose UI receiver of view outline update lambda.
package unnamed;

public class TransformScope {
}
