// Stand-in for Compose UI MeasureScope (obfuscated name).
package unnamed;

public interface v91 extends SpanFactory {
}
