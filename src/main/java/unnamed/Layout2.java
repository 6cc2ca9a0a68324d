package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A touch layout: machine model, controls (PointerDef) in drawing order, control groups and layer settings. */
public final class Layout2 {
    public final short model;
    /** the machine model, as ReservationManager takes it */
    public final int limits;
    /** the layout target (machine model) */
    public final byte target;
    public final List controls;
    public final List pointers;
    public final List groups;
    public final LayerSet settings;
    /** where the local video sits; null for a casting pad */
    public final Rect2 videoPosition;
    /** the editor's selected item, if any */
    public final LayoutItem selected;
    /** 1 sizes the X, Y and B buttons apart */
    public final int mode;
    public final long version;

    public Layout2(int model, List controls, List groups, LayerSet settings) {
        this(model, controls, groups, settings, null, null, 0, 0L);
    }

    public Layout2(int model, List controls, List groups, LayerSet settings, Rect2 videoPosition, LayoutItem selected, int mode, long version) {
        this.model = (short) model;
        this.limits = model;
        this.target = (byte) model;
        this.controls = Collections.unmodifiableList(new ArrayList(controls));
        this.pointers = this.controls;
        this.groups = Collections.unmodifiableList(new ArrayList(groups));
        this.settings = settings;
        this.videoPosition = videoPosition;
        this.selected = selected;
        this.mode = mode;
        this.version = version;
    }

    public final Layout2 copy() {
        return new Layout2(model, controls, groups, settings, videoPosition, selected, mode, version);
    }

    /** The stored form: without the editor's selection and draft version. */
    public final Layout2 normalized() {
        return new Layout2(model, controls, groups, settings, videoPosition, null, mode, 0L);
    }

    public final Layout2 duplicate() {
        return copy();
    }

    public final Layout2 withControls(List controls) {
        return new Layout2(model, controls, groups, settings, videoPosition, selected, mode, version);
    }

    public final Object payload() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Layout2)) return false;
        Layout2 l = (Layout2) o;
        return model == l.model && controls.equals(l.controls) && groups.equals(l.groups) && java.util.Objects.equals(settings, l.settings)
                && java.util.Objects.equals(videoPosition, l.videoPosition) && java.util.Objects.equals(selected, l.selected) && mode == l.mode;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(model, controls, groups, settings, videoPosition, selected, mode);
    }
}
