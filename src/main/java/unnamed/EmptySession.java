/*
 * SessionBase subclass that adds no fields, methods or constructors.
 */
package unnamed;

public final class EmptySession extends SessionBase {
}
