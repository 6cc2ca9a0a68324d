// Stand-in for Compose resolver context for icon path building (uncertain).
package unnamed;

public interface ResourceContext {
}
