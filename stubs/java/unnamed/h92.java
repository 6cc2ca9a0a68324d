// Stand-in for Compose FontFamily.
package unnamed;

public abstract class h92 extends FontSource {
}
