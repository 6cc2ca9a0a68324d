// Stand-in for Material3 component dimension tokens (switch, button).
package unnamed;

public class Dimens {
}
