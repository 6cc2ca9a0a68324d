// Stand-in for Compose OffsetMapping.
package unnamed;

public interface zh1 extends OffsetMapping {
}
