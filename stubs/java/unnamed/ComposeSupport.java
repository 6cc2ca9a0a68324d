// Stand-in for WindowInsetsHolder/Updater static helpers.
package unnamed;

public class ComposeSupport {
}
