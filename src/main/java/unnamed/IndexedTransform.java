/*
 * Applies one of five index-based edits to an input, chosen by kind. The edits record whether a
 * node matches the index, place a controller in a device slot, re-key pad maps by a kind.index
 * prefix, add a run of indexes to a counter, or insert a collection into a list at the index.
 * payload and inputState are cast to the types the chosen branch expects, so a mismatched pair
 * throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class IndexedTransform implements ValueTransform {
    public final byte kind;
    public final int index;
    public final Object payload;

    /**
     * Kind 4 has no case of its own and falls to the default branch, which inserts collection into
     * the list at index i.
     */
    public IndexedTransform(int i, Collection collection) {
        this.kind = (byte) 4;
        this.index = i;
        this.payload = collection;
    }

    public IndexedTransform(Object payload, int index, byte type) {
        kind = type;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final Object apply(Object inputState) {
        byte type = this.kind;
        Object payload = this.payload;
        int index = this.index;
        switch (type) {
            case 0: {
                PatternHolder dst = (PatternHolder) payload;
                ModifierNode2Node node = (ModifierNode2Node) inputState;

                // The match result is both stored in the holder and returned.
                boolean isMatched = node.matchesIndex(index);
                dst.value = isMatched;
                return isMatched;
            }
            case 1: {
                GameController slot = (GameController) payload;
                InputConfigData config = (InputConfigData) inputState;
                int i = index;
                config.getClass();
                // The list from CollectionUtils.copyToList is the one edited below and then passed
                // to copyWith as the new device list.
                ArrayList arrayList = CollectionUtils.copyToList(config.devices);
                // A pad or a device may sit in only one slot; other slots holding it are cleared.
                boolean exclusive = slot.equals(GameControllerPad.INSTANCE) || (slot instanceof GameControllerDevice);
                // For devices [pad, A, None] with slot pad at index 2, position 0 becomes None and
                // then position 2 becomes pad, giving [None, A, pad].
                if (exclusive) {
                    int size = arrayList.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        if (i2 != i && Equality.areEqual(arrayList.get(i2), slot)) {
                            arrayList.set(i2, GameControllerNone.INSTANCE);
                        }
                    }
                }
                // This set runs after the clearing loop, which skips i, so the slot always ends up
                // at index i; an index outside the list throws IndexOutOfBoundsException.
                arrayList.set(i, slot);
                return InputConfigData.copyWith(
                        config,
                        arrayList,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0xFC
                );
            }
            case 2: {
                IndexedItem indexedItem = (IndexedItem) payload;
                InputConfigData config2 = (InputConfigData) inputState;
                config2.getClass();
                StringBuilder sb = new StringBuilder();
                // For an item of kind 3 at index 1 the prefix is "3.1".
                sb.append((int) indexedItem.kind);
                sb.append('.');
                sb.append(index);
                String strSb = sb.toString();
                // The same prefix is used for the pad, turbo and direction maps, and the three
                // results replace those maps in the copy.
                return InputConfigData.copyWith(config2, null, null, null,
                        Collections2.withKeyPrefix(strSb, config2.padMaps),
                        Collections2.withKeyPrefix(strSb, config2.turboPadMaps),
                        Collections2.withKeyPrefix(strSb, config2.padDirectionMaps),
                        null, 0x8F);
            }
            case 3: {
                Holder2 holder2 = (Holder2) payload;
                Counter dst2 = (Counter) inputState;

                Registry registry = holder2.registry;
                ProcessInfo pusher = Flags.currentProcess();
                ValueTransform pusherPayload = pusher != null ? pusher.getTransform() : null;
                // The current process's flags are restored from its own snapshot before the
                // counter is touched; when there is no current process, null is passed as the
                // transform.
                Flags.restore(pusher, Flags.snapshotOf(pusher), pusherPayload);
                registry.getClass();

                // A count of -1 falls back to two entries.
                int len = (dst2.count != -1) ? dst2.count : 2;
                // Adds consecutive indexes starting at index: a count of 3 at index 5 adds 5, 6
                // and 7, and a count of 0 adds nothing.
                for (int i = 0; i < len; i++) {
                    int dstIdx = index + i;
                    dst2.add(dstIdx);
                }
                return hp2.a;
            }
            default: {
                Collection src = (Collection) payload;
                List dstList = (List) inputState;
                // Returns the Boolean from List.addAll, true only if the list changed; index must
                // lie between 0 and the list's size.
                return dstList.addAll(index, src);
            }
        }
    }
}
