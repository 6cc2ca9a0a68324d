package unnamed;

// Stand-in for a composer-side object with a nesting counter k.
public class o52 {
    public int k;
}
