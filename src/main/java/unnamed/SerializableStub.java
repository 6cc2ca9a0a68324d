/*
 * Empty Serializable subclass of PlatformSupport that adds no fields or behavior.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableStub extends PlatformSupport implements Serializable {
}
