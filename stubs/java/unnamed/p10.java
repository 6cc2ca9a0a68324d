// Stand-in for merged lambda: slider semantics/progress from fraction.
package unnamed;

public class p10 {
}
