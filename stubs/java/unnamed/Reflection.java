// Stand-in for Kotlin Reflection.getOrCreateKotlinClass.
package unnamed;

public final class Reflection {
}
