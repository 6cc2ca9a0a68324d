// Stand-in for merged lambda reading scroll value/max value.
package unnamed;

public class ox1 {
}
