// Stand-in for Compose UI limited WindowInsets (sides subset).
package unnamed;

public class InsetsPadding {
}
