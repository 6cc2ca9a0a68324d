/*
 * Three phases declared in the order BEFORE, ON and AFTER, which fixes their ordinals at 0, 1 and
 * 2.
 */
package unnamed;

public enum Phase {
    BEFORE,
    ON,
    AFTER;

    private Phase() {
    }
}
