/*
 * Declares one accessor through which implementers expose a string label.
 */
package unnamed;

public interface Labeled {
    String getLabel();
}
