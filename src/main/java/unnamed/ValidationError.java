/*
 * Four kinds of validation error, with no data beyond the constants.
 */
package unnamed;

public enum ValidationError {
    INVALID,
    CAPACITY,
    SIZE,
    MEMORY;

    ValidationError() {
    }
}
