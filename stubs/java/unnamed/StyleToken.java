// Stand-in for a Material3 typography token (which text style of the theme a component uses).
package unnamed;

public class StyleToken {
    public final String name;

    public StyleToken(String name) {
        this.name = name;
    }

    @Override
    public String toString() { return name; }
}
