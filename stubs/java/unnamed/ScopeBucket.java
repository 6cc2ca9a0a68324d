package unnamed;

// Stand-in for Compose runtime's IdentityArraySet of recompose scopes.
public class ScopeBucket {
    public Object[] content = new Object[4];
    public int size;
}
