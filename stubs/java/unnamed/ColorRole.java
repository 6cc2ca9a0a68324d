// Stand-in for material color scheme role token.
package unnamed;

public enum ColorRole {
    ;
}
