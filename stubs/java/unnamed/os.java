// Stand-in for Compose UI Merged Function2 lambdas (node setters, restart blocks).
package unnamed;

public class os {
}
