// Stand-in for Material3 ColorScheme (obfuscated name).
package unnamed;

public class jp {
}
