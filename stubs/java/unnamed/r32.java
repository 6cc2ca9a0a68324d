// Stand-in for SliderComponents (THUMB, TRACK).
package unnamed;

public enum r32 {
    ;
}
