// Stand-in for Selection handle semantics property keys.
package unnamed;

public class SelectionKeys {
}
