// Stand-in for merged lambda (swipe state Saver restore).
package unnamed;

public class v9 {
}
