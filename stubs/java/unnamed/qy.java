// Stand-in for regex/split match source sequence.
package unnamed;

public class qy {
}
