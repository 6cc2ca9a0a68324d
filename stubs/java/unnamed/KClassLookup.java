// Stand-in for Reflection.getOrCreateKotlinClass.
package unnamed;

public final class KClassLookup {
}
