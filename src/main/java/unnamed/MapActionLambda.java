/*
 * Runs one of several actions on a PointerHost, chosen by actionId, each time get is called. Cases
 * 0 and 1 read handle positions; 2, 3 and 7 drive selection state; 4 exposes colorSpace; 5
 * computes the on-screen bounds of the selection; 6 builds a ScrollSeekController; 8 reports a
 * boolean; every other id selects everything visible. Cases 3, 5 and the default walk the
 * SelectionHandler list from controller.handlesIn(visibleRange()). Cases 3 and 5 look up each
 * handle's Selection in getLayouts by startAnchor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class MapActionLambda implements ValueSupplier {
	public final byte actionId;
	public final PointerHost viewModel;

	public MapActionLambda(PointerHost viewModel, byte actionId) {
		this.actionId = actionId;
		this.viewModel = viewModel;
	}

	@Override
	public Object get() {
		byte actionId = this.actionId;
		Unit unit = Unit.INSTANCE;

		PointerHost viewModel = this.viewModel;

		switch (actionId) {
			case 0: {
				PackedVector start = (PackedVector) viewModel.startHandle.getValue();
				// A missing handle value falls back to a fixed bit pattern, and a new PackedVector
				// is returned in either case.
				long bits = start != null ? start.bits : 9205357640488583168L;
				return new PackedVector(bits);
			}
			case 1: {
				PackedVector end = (PackedVector) viewModel.endHandle.getValue();
				long bits = end != null ? end.bits : 9205357640488583168L;
				return new PackedVector(bits);
			}
			case 2: {
				viewModel.refreshSelection();
				return unit;
			}
			case 3: {
				// The selecting flag and the cleared anchor, handle and pendingSelection are
				// applied first. The copy logic below runs only when a refresh is pending and the
				// host is selectable.
				viewModel.setSelecting(true);
				viewModel.anchorState.setValue(null);
				viewModel.handleState.setValue(null);
				viewModel.pendingSelection = null;

				if (viewModel.pendingRefresh && viewModel.isSelectable()) {
					PatternHolder holder = new PatternHolder();
					PatternHolder holder2 = new PatternHolder();
					SelectionIdHolder id = new SelectionIdHolder();

					ScrollController controller = viewModel.controller;
					ArrayList handles = controller.handlesIn(viewModel.visibleRange());

					int index = -1;

					// 从末尾向前查找最后一个非空选区
					ListIterator cursor = handles.listIterator(handles.size());
					while (cursor.hasPrevious()) {
						SelectionHandler handle = (SelectionHandler) cursor.previous();
						Selection selection = (Selection) controller.getLayouts().get(handle.startAnchor);
						if (selection != null && selection.start.offset != selection.end.offset) {
							// After previous, nextIndex is the index of the element just returned:
							// with three handles and only the last one non-empty, index becomes 2.
							index = cursor.nextIndex();
							break;
						}
					}

					if (index != -1) {
						int i = 0;

						for (int size = handles.size(); i < size; ++i) {
							SelectionHandler current = (SelectionHandler) handles.get(i);
							Selection selection = (Selection) controller.getLayouts().get(current.startAnchor);
							if (selection != null) {
								AnnotatedString text = current.getSelectedText();
								long range = Range.packRange(selection.start.offset, selection.end.offset);
								// Only positions at or after index qualify. The first of them with
								// a selection is index itself, because its selection was found
								// non-null above. Its text, packed range and startAnchor are
								// captured there.
								boolean isLastElement = i >= index;
								long id_ = current.startAnchor;
								if (isLastElement) {
									holder.value = text;
									holder2.value = new TextRange(range);
									id.selectionId = id_;
									break;
								}
							}
						}
					}

					Object text = holder.value;

					// A coroutine is launched only when the captured text is non-empty, a range
					// was captured, the selection id is nonzero and the scope is non-null.
					if (text != null && holder2.value != null && id.selectionId != 0L) {
						if (((CharSequence) text).length() > 0) {
							CoroutineScope scope = viewModel.scope;
							if (scope != null) {
								ComposeUtils.launchDeferred(scope, null, null, new SelectionCoroutine(viewModel, holder, holder2, id, null, (byte) 9), 3);
							}
						}
					}
				}

				// Cleared whether or not a coroutine was launched.
				viewModel.pendingRefresh = false;
				return unit;
			}
			case 4: {
				return viewModel.colorSpace;
			}
			case 5: {
				CharacterBox empty = RectUtils.EMPTY;

				ScrollController controller = viewModel.controller;
				viewModel.layoutState.getValue();

				// Each missing piece yields null: no current selection, a null or non-sRGB
				// colorSpace, no pairs, or an empty or off-screen result.
				if (viewModel.currentSelection() != null) {
					PlacedCoordinates colorSpace = viewModel.colorSpace;
					if (colorSpace != null && colorSpace.isSrgb()) {
						ArrayList handles = controller.handlesIn(viewModel.visibleRange());
						int size = handles.size();
						List pairs = new ArrayList(size);

						int mapped = 0;

						for (int total = handles.size(); mapped < total; ++mapped) {
							SelectionHandler handle = (SelectionHandler) handles.get(mapped);
							Selection selection = (Selection) controller.getLayouts().get(handle.startAnchor);
							Pair pair = null;
							if (selection != null) {
								pair = new Pair(handle, selection);
							}

							if (pair != null) {
								pairs.add(pair);
							}
						}

						int unselectedCount = pairs.size();
						// Two or more pairs are sorted by start and by end and then merged. Zero
						// or one pair is used as is.
						if (unselectedCount != 0 && unselectedCount != 1) {
							List start = CollectionUtils.sortByStart(pairs);
							List end = CollectionUtils.sortByEnd(pairs);

							pairs = BoundsUtils.merge(start, end);
						}

						if (!pairs.isEmpty()) {
							CharacterBox selectionBounds;

							if (pairs.isEmpty()) {
								selectionBounds = empty;
							} else {
								float minL = Float.POSITIVE_INFINITY;
								float minT = Float.POSITIVE_INFINITY;
								float maxR = Float.NEGATIVE_INFINITY;
								float maxB = Float.NEGATIVE_INFINITY;

								int pairCount = pairs.size();

								for (int ct = 0; ct < pairCount; ++ct) {
									Pair pair = (Pair) pairs.get(ct);
									SelectionHandler handle = (SelectionHandler) pair.first;
									Selection selection = (Selection) pair.second;
									int start = selection.start.offset;
									int end = selection.end.offset;
									if (start != end) {
										PlacedCoordinates validNode = handle.getValidNode();
										if (validNode != null) {
											int lo = Math.min(start, end);
											// The last character inside the range is max - 1. So
											// start 7 and end 3 sample offsets 3 and 6, while
											// start 4 and end 5 sample only offset 4.
											int hi = Math.max(start, end) - 1;
											int[] offsets;

											if (lo == hi) {
												offsets = new int[]{lo};
											} else {
												offsets = new int[]{lo, hi};
											}

											int n = offsets.length;

											float localMinL = Float.POSITIVE_INFINITY;
											float localMinT = Float.POSITIVE_INFINITY;
											float localMaxR = Float.NEGATIVE_INFINITY;
											float localMaxB = Float.NEGATIVE_INFINITY;

											int i = 0;

											while (i < n) {
												int offset = offsets[i];
												TextLayout layoutRef = (TextLayout) handle.layoutRef.get();
												// Without a layout, or with empty text,
												// CharacterBox.EMPTY is still folded into the local
												// min and max.
												CharacterBox box = CharacterBox.EMPTY;

												if (layoutRef != null) {
													int len = layoutRef.layoutInput.paragraph.text.length();

													if (len >= 1) {
														int lastIndex = len - 1;
														int clamped = MathUtils.clampIndex(offset, 0, lastIndex);
														box = layoutRef.getBox(clamped);
													}
												}

												localMinL = Math.min(localMinL, box.left);
												localMinT = Math.min(localMinT, box.top);
												localMaxR = Math.max(localMaxR, box.right);
												localMaxB = Math.max(localMaxB, box.bottom);

												++i;
											}

											// Packs two floats into one long, with the first in
											// the high 32 bits. The 0xFFFFFFFFL mask stops a
											// negative second value, such as -1.0f, from
											// sign-extending over the high half.
											long topLeft = (long) Float.floatToRawIntBits(localMinL) << 32 | (long) Float.floatToRawIntBits(localMinT) & 0xFFFFFFFFL;
											long bottomRight = (long) Float.floatToRawIntBits(localMaxR) << 32 | (long) Float.floatToRawIntBits(localMaxB) & 0xFFFFFFFFL;
											// Both corners go through colorSpace.mixAlpha with the
											// handle's node. They are unpacked the same way before
											// widening the overall bounds.
											long packedLT = colorSpace.mixAlpha(validNode, topLeft);
											long packedBR = colorSpace.mixAlpha(validNode, bottomRight);

											float mapL = Float.intBitsToFloat((int) (packedLT >> 32));
											float mapT = Float.intBitsToFloat((int) (packedLT & 4294967295L));
											float mapR = Float.intBitsToFloat((int) (packedBR >> 32));
											float mapB = Float.intBitsToFloat((int) (packedBR & 4294967295L));

											minL = Math.min(minL, mapL);
											minT = Math.min(minT, mapT);
											maxR = Math.max(maxR, mapR);
											maxB = Math.max(maxB, mapB);
										}
									}
								}

								selectionBounds = new CharacterBox(minL, minT, maxR, maxB);
							}

							if (selectionBounds.equals(empty)) {
								return null;
							} else {
								CharacterBox containerRect = RectUtils.toRect(colorSpace);
								CharacterBox visibleArea = containerRect.intersect(selectionBounds);

								float w = visibleArea.right - visibleArea.left;
								float h = visibleArea.bottom - visibleArea.top;

								// A negative width or height after intersecting with the container
								// rect means there is no overlap, so null is returned.
								if (!(w < 0.0F) && !(h < 0.0F)) {
									CharacterBox scrolledBounds = visibleArea.translate(colorSpace.toLinear(0L));
									float offset = scrolledBounds.bottom;
									AccessibilityKey padding = KeyDefaults.DEFAULT;
									byte padMask = 7;

									// bottom + 100 is passed to CharacterBox.copy with mask 7; a
									// bottom of 250 gives 350.
									return CharacterBox.copy(scrolledBounds, 0.0F, 0.0F, offset + 100.0F, padMask);
								} else {
									return null;
								}
							}
						} else {
							return null;
						}
					} else {
						return null;
					}
				} else {
					return null;
				}
			}
			case 6: {
				ScrollController controller = viewModel.controller;
				// Id 4 returns viewModel.colorSpace on each call, so the seek controller reads the
				// current value rather than one captured now.
				ValueSupplier lambda = new MapActionLambda(viewModel, (byte) 4);

				return new ScrollSeekController(null, controller, lambda);
			}
			case 7: {
				viewModel.beginSelection();
				if (viewModel.hasSelection()) {
					viewModel.refreshSelection();
				}

				return unit;
			}
			case 8: {
				// False only when the host is detached and has a selection.
				return !viewModel.detached || !viewModel.hasSelection();
			}
			default: {
				ScrollController controller = viewModel.controller;
				ArrayList handles = controller.handlesIn(viewModel.visibleRange());

				if (!handles.isEmpty()) {
					LongMap starts = Selections.EMPTY;
					LongMap selections = new LongMap();

					Selection last = null;

					int s = 0;

					Selection first = null;

					for (int size = handles.size(); s < size; ++s) {
						SelectionHandler handle = (SelectionHandler) handles.get(s);
						Selection selection = handle.createSelection();

						if (selection != null) {
							// first keeps the earliest non-null selection and last keeps the
							// latest, which together give the span used below.
							if (first == null) {
								first = selection;
							}

							long value = handle.startAnchor;

							int slot = selections.findInsertIndex(value);
							Object[] values = selections.values;
							Object previous = values[slot];
							selections.keys[slot] = value;
							values[slot] = selection;
							last = selection;
						}
					}

					if (selections.size != 0) {
						Selection normalized = first;
						// A single selection is used directly. Otherwise a new Selection runs from
						// the first one's start to the last one's end.
						if (first != last) {
							TextPosition start = first.start;
							TextPosition end = last.end;
							normalized = new Selection(start, end, false);
						}

						// The map, the normalized selection, focus and the selecting flag are
						// applied only when the map reports a nonzero size.
						controller.selections.setValue(selections);
						viewModel.selectionUpdater.update(normalized);
						viewModel.pendingSelection = null;

						FocusRequesterHolder.requestFocus(viewModel.focusRoot);
						viewModel.setSelecting(true);
					}
				}

				return unit;
			}
		}
	}
}
