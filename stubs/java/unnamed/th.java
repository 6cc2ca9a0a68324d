// Stand-in for merged lambda in slider modifier chain.
package unnamed;

public class th {
}
