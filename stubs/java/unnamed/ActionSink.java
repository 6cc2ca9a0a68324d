// Stand-in for text input session edit sink.
package unnamed;

public class ActionSink {
}
