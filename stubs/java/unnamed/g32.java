// Stand-in for merged lambda class (threshold, drawable painter).
package unnamed;

public class g32 {
}
