// Stand-in for Compose UI Alignment.Vertical (obfuscated name).
package unnamed;

public interface cj {
}
