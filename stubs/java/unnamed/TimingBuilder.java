// Stand-in for KeyframesSpecConfig: keyframes animation builder.
package unnamed;

public class TimingBuilder {
}
