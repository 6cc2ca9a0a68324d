// Stand-in for Material3 SliderColors.
package unnamed;

/**
 * Material3's SliderColors also holds active and inactive tick colors; this stub has none.
 */
public class SliderColors {
    public final long thumb, activeTrack, inactiveTrack, disabledThumb, disabledActiveTrack, disabledInactiveTrack;

    public SliderColors(long thumb, long activeTrack, long inactiveTrack, long disabledThumb, long disabledActiveTrack, long disabledInactiveTrack) {
        this.thumb = thumb;
        this.activeTrack = activeTrack;
        this.inactiveTrack = inactiveTrack;
        this.disabledThumb = disabledThumb;
        this.disabledActiveTrack = disabledActiveTrack;
        this.disabledInactiveTrack = disabledInactiveTrack;
    }

    public long thumbColor(boolean enabled) { return enabled ? thumb : disabledThumb; }

    public long trackColor(boolean enabled, boolean active) {
        return enabled ? (active ? activeTrack : inactiveTrack) : (active ? disabledActiveTrack : disabledInactiveTrack);
    }
}
