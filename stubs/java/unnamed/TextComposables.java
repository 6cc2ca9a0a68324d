// Stand-in for material3 Icon(vector, description, modifier, tint).
package unnamed;

public class TextComposables {
}
