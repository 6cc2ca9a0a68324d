// Stand-in for merged lambda (slider press handler).
package unnamed;

public class j7 {
}
