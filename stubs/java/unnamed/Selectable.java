// Stand-in for Selectable: text selection participant.
package unnamed;

public interface Selectable {
}
