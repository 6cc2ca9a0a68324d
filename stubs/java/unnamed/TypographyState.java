// Stand-in for typography holder exposing style via local.
package unnamed;

public class TypographyState {
}
