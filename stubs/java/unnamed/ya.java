// Stand-in for lazy grid interval key lambda.
package unnamed;

public class ya {
}
