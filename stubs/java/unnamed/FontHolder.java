// Stand-in for Compose TextStyle.
package unnamed;

public class FontHolder extends TextLook {
}
