// Stand-in for Switch thumb size/offset animation suspend lambda.
package unnamed;

public class SizeAnimationLambda {
}
