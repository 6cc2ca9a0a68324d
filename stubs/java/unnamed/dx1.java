// Stand-in for merged lambda (swipe state Saver save).
package unnamed;

public class dx1 {
}
