// Stand-in for Switch thumb node suspend lambda (merged).
package unnamed;

public class DetachLambda {
}
