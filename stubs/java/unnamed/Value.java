// Stand-in for numeric value base of ByteValue (Number-like) (uncertain).
package unnamed;

public abstract class Value {
}
