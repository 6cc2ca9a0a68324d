/*
 * Abstract node predicate with separate acceptance, negation and children list.
 */
package unnamed;

import java.util.ArrayList;

public abstract class NodeMatcher {
    public abstract boolean matches(ViewNode node);

    public ArrayList children;

    public abstract boolean accepts(ViewNode viewNode);

    public abstract NodeMatcher negate();
}
