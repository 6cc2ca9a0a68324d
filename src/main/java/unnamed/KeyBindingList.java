/*
 * UI content that draws one row per key binding, with dividers between rows. Each row shows the
 * button label, an icon, an optional description and whether it is the selected binding. A
 * per-item action is built from the item and the selection holder and kept by the composer. On
 * FAMICOM a divider and a text note follow the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class KeyBindingList implements ua0 {

    public final ArrayList items;
    public final Platform platform;
    public final Map enabledIcons;
    public final Map disabledIcons;
    public final String firstDescription;
    public final String otherDescription;
    public final le1 selectedState;

    public KeyBindingList(ArrayList items, Platform platform, Map enabledIcons, Map disabledIcons, String firstDescription, String otherDescription, le1 selectedState) {
        this.items = items;
        this.platform = platform;
        this.enabledIcons = enabledIcons;
        this.disabledIcons = disabledIcons;
        this.firstDescription = firstDescription;
        this.otherDescription = otherDescription;
        this.selectedState = selectedState;
    }

    @Override
    public final Object f(Object scopeObj, Object composerObj, Object flagsObj) {
        ItemScope scope = (ItemScope) scopeObj;
        tf0 composer = (tf0) composerObj;
        int flags = ((Integer) flagsObj).intValue();
        scope.getClass();
        if (composer.S(flags & 1, (flags & 0x11) != 16)) {
            composer.a0(-1809861710);
            ArrayList items = this.items;
            int size = items.size();
            int index = 0;
            int pos = 0;
            while (pos < size) {
                Object element = items.get(pos);
                pos++;
                int next = index + 1;
                String description = null;
                if (index < 0) {
                    BoundsUtils.indexOverflow();
                    throw null;
                }
                Binding item = (Binding) element;
                // Only rows after the first get a divider above them, so n items give n-1
                // dividers.
                if (index > 0) {
                    composer.a0(1134135749);
                    Dividers.horizontal(0, composer);
                } else {
                    composer.a0(798481385);
                }
                composer.q(false);
                boolean enabled = item.enabled;
                Button key = item.button;
                // Enabled and disabled bindings look up the icon in separate maps; a key missing
                // from the map yields a null icon.
                Integer icon = (Integer) (enabled ? this.enabledIcons : this.disabledIcons).get(key);
                String label = ButtonLabels.of(key);
                if (enabled) {
                    label = Strings.decorate(label, 2);
                }
                if (enabled) {
                    // Only enabled rows get a description: firstDescription for Button.B and
                    // otherDescription for every other button.
                    description = key == Button.B ? this.firstDescription : this.otherDescription;
                }
                ValueHolder2 state = this.selectedState;
                // A row is marked selected when the holder's current binding equals this item.
                boolean isSelected = Equality.areEqual((Binding) state.getValue(), item);
                boolean changed = composer.g(item);
                Object cached = composer.P();
                // A new ActionTask2 for this item and holder is built when the changed check is
                // true or the slot still holds SlotMarkers.EMPTY, and it is stored back. Otherwise
                // the cached one is reused.
                if (changed || cached == SlotMarkers.EMPTY) {
                    cached = new ActionTask2(item, state, (byte) 26);
                    composer.k0(cached);
                }
                BoundsUtils.bindingRow(label, icon, isSelected, description, (ValueSupplier) cached, composer, 0, 0);
                index = next;
            }
            composer.q(false);
            List list = InputDefaults.DEFAULT_LIST;
            Platform famicom = Platform.FAMICOM;
            // Only FAMICOM gets the extra divider, followed by a string resource in the body style
            // and muted colour with 16 padding.
            if (this.platform == famicom) {
                composer.a0(-270553531);
                Dividers.horizontal(0, composer);
                String title = TextFieldUtilsKt.string(2131296380, composer);
                Alignment3 modifier = m91.y(DefaultModifier.INSTANCE, 16.0f);
                TextAppearance textStyle = ((TypeScale) composer.k(TypeScales.LOCAL)).body;
                TextNode.text(title, modifier, ((Palette) composer.k(Palettes.LOCAL)).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                composer.q(false);
            } else {
                composer.a0(-270313281);
                composer.q(false);
            }
        } else {
            composer.V();
        }
        return hp2.a;
    }
}
