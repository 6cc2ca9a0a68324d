// Stand-in for Merged tagged lambdas; MutatePriority key.
package unnamed;

public class MutatePriority {
}
