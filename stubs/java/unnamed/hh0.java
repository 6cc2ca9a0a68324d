// Stand-in for merged lambda observing font/typeface reads.
package unnamed;

public class hh0 {
}
