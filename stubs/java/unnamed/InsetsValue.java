// Stand-in for WindowInsets value (systemBars etc.).
package unnamed;

public class InsetsValue {
}
