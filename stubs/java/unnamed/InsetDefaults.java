// Stand-in for Compose UI window insets rulers defaults (inset line rules).
package unnamed;

public class InsetDefaults {
}
