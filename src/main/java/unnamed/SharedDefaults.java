/*
 * Holds one shared instance and one shared default spec value.
 */
package unnamed;

public final class SharedDefaults {
   public static final SharedDefaults instance = new SharedDefaults();
   public static final ao1 defaultSpec = ao1.g;
}
