/*
 * Applied to an InputConfigData, returns a copy from which one player's entries for one system are
 * removed. For KEYBOARD the two key maps are cleared; otherwise the three pad maps are.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Kind 1: drops a player's stored keyboard or gamepad maps for one system, so its defaults apply again. */
public final class InputConfig implements ValueTransform {
    public final IndexedItem system;
    public final int player;
    public final InputSource source;
    public final byte kind;

    public InputConfig(IndexedItem system, int player, InputSource source, byte kind) {
        this.system = system;
        this.player = player;
        this.source = source;
        this.kind = kind;
    }

    /**
     * If the key is absent, the same map is returned uncopied; otherwise the result is an
     * order-keeping LinkedHashMap copy without that key.
     */
    static Map without(Map map, String key) {
        if (!map.containsKey(key)) {
            return map;
        }
        LinkedHashMap copy = new LinkedHashMap(map);
        copy.remove(key);
        return copy;
    }

    @Override
    public Object apply(Object obj) {
        InputConfigData config = (InputConfigData) obj;
        // The entry key is the system id, a dot, then the player, e.g. kind 3 and player 1 give
        // "3.1".
        String key = (int) system.kind + "." + player;
        if (source == InputSource.KEYBOARD) {
            return InputConfigData.copyWith(config, null, without(config.keyMaps, key), without(config.turboKeyMaps, key), null, null, null, null, 0xF3);
        }
        // Any source other than KEYBOARD clears the pad, turbo pad and pad direction maps
        // together.
        return InputConfigData.copyWith(config, null, null, null, without(config.padMaps, key), without(config.turboPadMaps, key), without(config.padDirectionMaps, key), null, 0x8F);
    }
}
