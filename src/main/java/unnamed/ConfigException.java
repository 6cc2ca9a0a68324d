/*
 * Exception type that carries only a message and passes it straight to its parent type ms.
 */
package unnamed;

public final class ConfigException extends ms {
    public ConfigException(String message) {
        super(message);
    }
}
