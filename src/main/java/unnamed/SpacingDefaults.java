/*
 * Holds one shared static state, created once from a gq1 built with 0.
 */
package unnamed;

public abstract class SpacingDefaults implements Renderable {
    public static final gm1 state = StateFactory.create(new gq1(0));
}
