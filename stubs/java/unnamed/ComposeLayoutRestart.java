// Stand-in for BasicTextField restart lambda.
package unnamed;

public class ComposeLayoutRestart {
}
