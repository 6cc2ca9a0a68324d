package unnamed;

/** ScopeContainer under the name the effect code uses. */
public class za extends ScopeContainer {
    public za(Object scope) {
        super(scope);
    }
}
