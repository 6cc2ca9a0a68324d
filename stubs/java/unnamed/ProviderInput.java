// Stand-in for Compose UI input to style provider (uncertain).
package unnamed;

public class ProviderInput {
}
