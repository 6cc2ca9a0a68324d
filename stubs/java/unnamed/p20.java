// Stand-in for Compose DrawStyle (Fill or Stroke).
package unnamed;

public abstract class p20 {
}
