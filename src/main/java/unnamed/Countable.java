/*
 * Declares a value source that can report a count of its contents.
 */
package unnamed;

public interface Countable extends ValueSourceBase {
    int count();
}
