// Stand-in for FontRequest emoji config.
package unnamed;

public class FontRequestConfig {
}
