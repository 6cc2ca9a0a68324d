/*
 * Two-argument callback whose opcode byte chooses one of thirty behaviours. They cover theme and
 * layout-node updates on Icons, merging of context chains, intrinsic measurement queries, grid
 * span and key helpers, rebuilding of maps, logging of LAN errors and archive-stage failures, and
 * a few cases that only check their arguments. Each case casts obj and obj2 to its own types, so
 * arguments of the wrong type throw ClassCastException. Cases that act by side effect return
 * Unit.INSTANCE; query cases return their result, or null for an empty one.
 */
package unnamed;

import android.util.Log;

import java.util.Map;
import java.util.UUID;

public final class RouterFunction implements ActionCallback2 {
    public final byte opcode;

    public RouterFunction(byte b) {
        this.opcode = b;
    }

    /**
     * The int argument is not kept, so this constructor behaves exactly like the one-argument
     * form.
     */
    public RouterFunction(int i, byte b) {
        this.opcode = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.opcode;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                Theme theme = (Theme) obj;
                Alignment alignment = (Alignment) obj2;
                ((Icons) theme).applyAlignment(alignment);
                return unit;
            case 1:
                Theme theme2 = (Theme) obj;
                ModifierProvider modifierProvider = (ModifierProvider) obj2;
                Icons icons = (Icons) theme2;
                icons.provider = modifierProvider;
                NodeHolder nodeHolder = icons.nodes;
                AnimatorHost colorKey = StyleKeys.colorKey;
                Colors colors = (Colors) modifierProvider;
                colors.getClass();
                // The density is looked up from the provider under StyleKeys.colorKey and applied
                // on every call, even when nothing else has changed.
                icons.setDensity((Density) AddressUtils.lookup(colors, colorKey));
                AnimatorHost listenerKey = StyleKeys.listenerKey;
                Colors colors2 = (Colors) modifierProvider;
                Listener lookup = (Listener) AddressUtils.lookup(colors2, listenerKey);
                // Only a new listener causes invalidation. Measure is invalidated on this node,
                // then layout on the parent, or on the render surface when there is no parent,
                // then semantics, and finally onNodeChanged runs for each node in the holder's
                // chain.
                if (icons.listener != lookup) {
                    icons.listener = lookup;
                    icons.invalidateMeasure();
                    Icons parent = icons.getParent();
                    if (parent != null) {
                        parent.invalidateLayout();
                    } else {
                        SurfaceRef surfaceRef = icons.surface;
                        if (surfaceRef != null) {
                            ((RenderSurface) surfaceRef).invalidate();
                        }
                    }
                    icons.invalidateSemantics();
                    for (LayoutNodeBase current = (LayoutNodeBase) nodeHolder.head; current != null; current = current.next) {
                        current.onNodeChanged();
                    }
                }
                // The style is applied on every call, after any invalidation caused by the
                // listener.
                icons.applyStyle((ComponentStyle) AddressUtils.lookup(colors2, StyleKeys.styleKey));
                // Visit every node with kind bit 0x8000, expanding delegating nodes into their children
                LayoutNodeBase value = (LayoutNodeBase) nodeHolder.head;
                // The walk runs only when the head's aggregateKindSet has the bit, and it returns
                // at the first node whose aggregateKindSet lacks it.
                if ((value.aggregateKindSet & 32768) != 0) {
                    for (; value != null; value = value.next) {
                        if ((value.kindSet & 32768) != 0) {
                            LayoutNodeBase layoutNodeBase2 = value;
                            NodeVector nodeVector = null;
                            // Depth-first walk with an explicit stack; nodeVector is created, with
                            // 16 slots, only when a BaseNode has two or more matching children.
                            while (layoutNodeBase2 != null) {
                                // The walk does not descend into a DelegatingNode; instead its
                                // delegated node is detached if it is attached, and flagged
                                // needsUpdate otherwise.
                                if (layoutNodeBase2 instanceof DelegatingNode) {
                                    LayoutNodeBase delegated = layoutNodeBase2.node;
                                    if (delegated.attached) {
                                        NodeUtils.detach(delegated);
                                    } else {
                                        delegated.needsUpdate = true;
                                    }
                                } else if ((layoutNodeBase2.kindSet & 32768) != 0 && layoutNodeBase2 instanceof BaseNode) {
                                    int i2 = 0;
                                    for (LayoutNodeBase layoutNodeBase3 = ((BaseNode) layoutNodeBase2).child; layoutNodeBase3 != null; layoutNodeBase3 = layoutNodeBase3.next) {
                                        if ((layoutNodeBase3.kindSet & 32768) != 0) {
                                            i2++;
                                            // The first matching child becomes the next node to
                                            // visit. Once a second match appears, the held first
                                            // child and each later match are pushed onto the
                                            // stack; for example, with matching children A, B and
                                            // C, A is held, then A and B are pushed, then C is
                                            // pushed.
                                            if (i2 == 1) {
                                                layoutNodeBase2 = layoutNodeBase3;
                                            } else {
                                                if (nodeVector == null) {
                                                    nodeVector = new NodeVector(new LayoutNodeBase[16]);
                                                }
                                                if (layoutNodeBase2 != null) {
                                                    nodeVector.add(layoutNodeBase2);
                                                    layoutNodeBase2 = null;
                                                }
                                                nodeVector.add(layoutNodeBase3);
                                            }
                                        }
                                    }
                                    // With exactly one matching child the walk moves straight into
                                    // it without using the stack; with none or several it pops the
                                    // next node.
                                    if (i2 == 1) {
                                        continue;
                                    }
                                }
                                // The inner loop ends once pop yields null.
                                layoutNodeBase2 = LayoutNodeUtils.pop(nodeVector);
                            }
                        }
                        if ((value.aggregateKindSet & 32768) == 0) {
                            return unit;
                        }
                    }
                }
                return unit;
            case 2:
                Theme theme3 = (Theme) obj;
                IntrinsicMeasurePolicy2 intrinsicMeasurePolicy2 = (IntrinsicMeasurePolicy2) obj2;
                ((Icons) theme3).applyMeasurePolicy(intrinsicMeasurePolicy2);
                return unit;
            case 3:
                Theme theme4 = (Theme) obj;
                ((Integer) obj2).getClass();
                ((Icons) theme4).getClass();
                return unit;
            case 4:
                ElementChain elementChain = (ElementChain) obj;
                ScrollResult scrollResult = (ScrollResult) obj2;
                ElementChain result = scrollResult;
                elementChain.getClass();
                result.getClass();
                // The element's own key is removed from the chain first, so an element already
                // stored under that key is replaced, not duplicated; if nothing else remains, the
                // element alone is returned.
                ElementChain minusKey = elementChain.without(scrollResult.getKey());
                Defaults2 empty = Defaults2.INSTANCE;
                if (minusKey != empty) {
                    SlotKeys slotKeys = SlotKeys.KEY;
                    // An element stored under SlotKeys.KEY is always moved to the outermost link:
                    // from [slot, other] the result is slot over (element over other), and with
                    // only the slot left it is slot over element.
                    SlotValue slotValue = (SlotValue) minusKey.getElement(slotKeys);
                    if (slotValue == null) {
                        result = new ChainLink(scrollResult, minusKey);
                    } else {
                        ElementChain without = minusKey.without(slotKeys);
                        if (without == empty) {
                            result = new ChainLink(slotValue, result);
                        } else {
                            result = new ChainLink(slotValue, new ChainLink(scrollResult, without));
                        }
                    }
                }
                return result;
            case 5:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ScrollResult scrollResult2 = (ScrollResult) obj2;
                // Returns the first argument unchanged; the ScrollResult is only cast.
                return Boolean.valueOf(booleanValue);
            case 6:
                return ((ElementChain) obj).plus((ScrollResult) obj2);
            case 7:
                return ((ElementChain) obj).plus((ScrollResult) obj2);
            case 8:
                return Equality.areEqual(obj, obj2);
            case 9:
                String str = (String) obj;
                Throwable th = (Throwable) obj2;
                str.getClass();
                th.getClass();
                // Writes "LAN " and the message, a colon, and the throwable's toString to standard
                // error, for example "LAN connect: java.io.IOException".
                System.err.println("LAN ".concat(str) + ": " + ((Object) th));
                return unit;
            case 10:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposableHelper.render(Flags.changedFlags(1), composer);
                return unit;
            case 11:
                SpanProvider spanProvider = (SpanProvider) obj;
                ((Integer) obj2).getClass();
                // Every item gets a span of 1, whatever the provider or the index.
                return new GridItemSpan(1L);
            case 12:
                GridContext gridContext = (GridContext) obj;
                Integer[] integers = new Integer[2];
                Holder2 holder2 = (Holder2) obj2;
                // The pair holds the start edge value and then the end edge value, both boxed as
                // Integers.
                integers[0] = holder2.span.startEdge.value();
                integers[1] = holder2.span.endEdge.value();
                return BoundsUtils.pairOf(integers);
            case 13:
                GridContext gridContext2 = (GridContext) obj;
                Integer[] integers2 = new Integer[2];
                IntOffset intOffset = (IntOffset) obj2;
                integers2[0] = intOffset.range.startEdge.value();
                integers2[1] = intOffset.range.endEdge.value();
                return BoundsUtils.pairOf(integers2);
            case 14:
                GridContext gridContext3 = (GridContext) obj;
                MapProvider mapProvider = (MapProvider) obj2;
                Map entries = mapProvider.entries();
                // An empty map is turned into null, so callers get null instead of an empty map.
                if (!entries.isEmpty()) {
                    return entries;
                }
                return null;
            case 15:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                FileComposables.showEmptyState(Flags.changedFlags(1), composer2);
                return unit;
            case 16:
                ((Integer) obj).intValue();
                GameConfig gameConfig = (GameConfig) obj2;
                gameConfig.getClass();
                // The integer argument is unboxed (null throws) and otherwise ignored; the
                // config's value is returned.
                return gameConfig.value;
            case 17:
                UUID uuid = (UUID) obj;
                TouchCenter touchCenter = (TouchCenter) obj2;
                // Cases 17 to 19 only cast and null-check their arguments, then return Unit with
                // no other effect.
                uuid.getClass();
                touchCenter.getClass();
                return unit;
            case 18:
                ((Double) obj).getClass();
                ((Double) obj2).getClass();
                return unit;
            case 19:
                ((Double) obj).getClass();
                ((Boolean) obj2).getClass();
                return unit;
            case 20:
                // Cases 20 to 23 forward the Integer to the matching minimum or maximum width or
                // height query.
                return ((IntrinsicMeasure) obj).minWidth((Integer) obj2);
            case 21:
                return ((IntrinsicMeasure) obj).minHeight((Integer) obj2);
            case 22:
                return ((IntrinsicMeasure) obj).maxWidth((Integer) obj2);
            case 23:
                return ((IntrinsicMeasure) obj).maxHeight((Integer) obj2);
            case 24:
                int intValue = ((Integer) obj).intValue();
                ScrollResult scrollResult5 = (ScrollResult) obj2;
                // Adds one to the incoming count and ignores the element; applied three times
                // starting from 0, it gives 3.
                return Integer.valueOf(intValue + 1);
            case 25:
                ArchiveStage archiveStage = (ArchiveStage) obj;
                Exception exc = (Exception) obj2;
                archiveStage.getClass();
                String str2;
                // Stage ordinals 0 to 5 each select a fixed warning text; any other ordinal goes
                // to throwUnsupported, and the null return after it is reached only if that call
                // returns.
                switch (archiveStage.ordinal()) {
                    case 0:
                        str2 = "即时存档状态捕获失败";
                        break;
                    case 1:
                        str2 = "即时存档主体原子写入失败";
                        break;
                    case 2:
                        str2 = "存档主体已写入，保存时间写入失败";
                        break;
                    case 3:
                        str2 = "存档主体已写入，缩略图缺失或生成写入失败";
                        break;
                    case 4:
                        str2 = "存档主体已写入，旧保存时间清理失败，可能仍显示旧时间";
                        break;
                    case 5:
                        str2 = "存档主体已写入，旧缩略图清理失败，可能仍显示旧画面";
                        break;
                    default:
                        ItemEqualityChecker.throwUnsupported();
                        return null;
                }
                // When an exception is given, its simple class name is appended in brackets, for
                // example " [IOException]"; with a null exception the text stays as it is.
                if (exc != null) {
                    str2 = new StringBuilder(str2).append(" [").append(exc.getClass().getSimpleName()).append("]").toString();
                }
                Log.w("NovaStates", str2);
                return unit;
            case 26:
                GridContext gridContext4 = (GridContext) obj;
                EntryState entryState = (EntryState) obj2;
                // Brings the entry state's map up to date from its SimpleMap: a key whose registry
                // has entries is put with those entries, and a key whose registry is empty is
                // removed.
                Map linkedHashMap = entryState.map;
                SimpleMap simpleMap = entryState.simpleMap;
                Object[] objArr = simpleMap.keys;
                Object[] objArr2 = simpleMap.values;
                long[] jArr = simpleMap.control;
                // length is the index of the last control word to scan, which is two less than the
                // array size; a control array of zero or one words is not scanned at all.
                int length = jArr.length - 2;
                if (length >= 0) {
                    // Walk the occupied slots, eight control bytes per word
                    int i3 = 0;
                    while (true) {
                        long j = jArr[i3];
                        // Only words that pass this mask test are scanned byte by byte.
                        if (((((~j) << 7) & j) & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Every word scans 8 slots except the last one (i3 == length), which
                            // scans 7: below length the shifted bit is 0, and at length ~0 is -1,
                            // so the shift gives 1.
                            int i4 = 8 - ((~(i3 - length)) >>> 31);
                            for (int i5 = 0; i5 < i4; i5++) {
                                // A control byte below 128 marks an occupied slot at index word *
                                // 8 + byte; for example, word 2, byte 3 is slot 19.
                                if ((255 & j) < 128) {
                                    int i6 = (i3 << 3) + i5;
                                    Object obj3 = objArr[i6];
                                    Map entries2 = ((KeyRegistry) objArr2[i6]).entries();
                                    if (entries2.isEmpty()) {
                                        linkedHashMap.remove(obj3);
                                    } else {
                                        linkedHashMap.put(obj3, entries2);
                                    }
                                }
                                j >>= 8;
                            }
                            // A word with fewer than 8 slots scanned is the last one, so the scan
                            // ends.
                            if (i4 != 8) {
                                break;
                            }
                        }
                        if (i3 == length) {
                            break;
                        }
                        i3++;
                    }
                }
                // The updated map is returned, or null if no keys remain in it.
                if (!linkedHashMap.isEmpty()) {
                    return linkedHashMap;
                }
                return null;
            case 27:
                GridContext gridContext5 = (GridContext) obj;
                // Returns the second argument as it is; the context is only cast.
                return obj2;
            case 28:
                Object[] objects = new Object[2];
                GridContext gridContext6 = (GridContext) obj;
                NameEntry nameEntry = (NameEntry) obj2;
                objects[0] = nameEntry.label;
                // Packs the label together with the type, which is encoded with DEFAULT_NAME in
                // the given grid context.
                objects[1] = Encoders.encode(nameEntry.type, Encoders.DEFAULT_NAME, gridContext6);
                return BoundsUtils.packAll(objects);
            default:
                GridContext gridContext7 = (GridContext) obj;
                EntryHolder entryHolder = (EntryHolder) obj2;
                // Any opcode above 28 returns the holder's value.
                return entryHolder.value;
        }
    }
}
