// Stand-in for merged placement lambda: slider thumb.
package unnamed;

public class u32 {
}
