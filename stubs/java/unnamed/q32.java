// Stand-in for Material3 SliderColors (R8 name): thumb, active and inactive track colours, enabled and disabled.
package unnamed;

public class q32 extends SliderColors {
    public q32(long thumb, long activeTrack, long inactiveTrack, long disabledThumb, long disabledActiveTrack, long disabledInactiveTrack) {
        super(thumb, activeTrack, inactiveTrack, disabledThumb, disabledActiveTrack, disabledInactiveTrack);
    }
}
