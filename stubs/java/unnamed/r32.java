// Stand-in for Material3 SliderComponents (layout ids of the slider's children).
package unnamed;

public enum r32 {
    THUMB, TRACK
}
