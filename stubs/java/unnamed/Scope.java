// Stand-in for LazyListScope: DSL adding lazy list items.
package unnamed;

public interface Scope {
}
