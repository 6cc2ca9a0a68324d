// Stand-in for merged suspend lambda: bring child into view via parent.
package unnamed;

public class ParentRequest {
}
