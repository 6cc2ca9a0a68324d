// Stand-in for Compose interface of merged StateHolder2 (text edit op?) (uncertain).
package unnamed;

public interface TextCursor {
}
