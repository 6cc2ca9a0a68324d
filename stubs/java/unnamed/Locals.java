// Stand-in for Composition locals: color scheme, density.
package unnamed;

public class Locals {
}
