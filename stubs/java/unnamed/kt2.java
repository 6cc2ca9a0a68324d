// Stand-in for default instance held by cz1 (unclear).
package unnamed;

public class kt2 {
}
