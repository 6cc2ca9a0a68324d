// Stand-in for text document snapshot (text + selection).
package unnamed;

public class DocumentSnapshot {
}
