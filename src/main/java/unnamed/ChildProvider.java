/*
 * Subclasses report whether they match a measure and supply children.
 */
package unnamed;

public abstract class ChildProvider {

    public abstract boolean matches(LayoutMeasure measure);

    public abstract Resumable[] getChildren(LayoutMeasure measure);
}
