// Stand-in for Kotlin sequences: map, toList.
package unnamed;

public final class Flows {
}
