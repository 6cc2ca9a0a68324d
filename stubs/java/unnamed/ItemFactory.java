// Stand-in for lazy grid item provider.
package unnamed;

public class ItemFactory {
}
