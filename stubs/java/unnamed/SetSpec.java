// Stand-in for Compose UI ContentType: autofill content type hints.
package unnamed;

public interface SetSpec {
}
