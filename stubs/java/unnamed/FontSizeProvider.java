// Stand-in for ripple color provider lambda.
package unnamed;

public class FontSizeProvider {
}
