// Stand-in for merged lambda (scroll state).
package unnamed;

public class Callback0 {
}
