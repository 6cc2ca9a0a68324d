// Stand-in for merged recompose-restart lambda: infinite transition.
package unnamed;

public class RestartLambda {
}
