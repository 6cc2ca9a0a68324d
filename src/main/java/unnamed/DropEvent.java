/*
 * Applied to a config, builds a PreferenceMapUpdater from the zone's system and map choice and the
 * item's button, and returns that updater's result.
 */
package unnamed;

/** Assigns the captured key code to the pending button of one player (see PreferenceMapUpdater). */
public final class DropEvent implements ValueTransform {
    public final DropZone zone;
    public final int player;
    public final DropItem item;
    public final boolean turbo;
    public final int keyCode;
    public final boolean autoRepeat;

    public DropEvent(DropZone zone, int player, DropItem item, boolean turbo, int keyCode, boolean autoRepeat) {
        this.zone = zone;
        this.player = player;
        this.item = item;
        this.turbo = turbo;
        this.keyCode = keyCode;
        this.autoRepeat = autoRepeat;
    }

    @Override
    public Object apply(Object config) {
        // The updater's turbo argument is true when either turbo or autoRepeat is true.
        return new PreferenceMapUpdater(zone.system, player, item.button, turbo || autoRepeat, keyCode, zone.gamepad).apply(config);
    }
}
