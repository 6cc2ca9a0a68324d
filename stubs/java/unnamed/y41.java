// Stand-in for lazy grid interval type lambda.
package unnamed;

public class y41 {
}
