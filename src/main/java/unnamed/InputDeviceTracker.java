/*
 * Follows the system input devices and publishes two descriptor lists: gamepad or joystick
 * devices, and all other devices. Each list lives in a mutable state cell and is exposed through a
 * read-only view. The constructor registers for device events and runs a first refresh, and each
 * later event runs refreshDevices again. A refresh rebuilds per-device snapshots (a session id and
 * a connect time) in the shared devices map, splits devices by their source bits, and merges the
 * result with each cell's previous list. Added and removed events first drop the device's
 * snapshot, so the next refresh gives that id a new session.
 */
package unnamed;

import android.hardware.input.InputManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;

import cn.taldelix.nova.NovaApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * Tracks the connected input devices, split into gamepad/joystick devices and all others.
 */
public final class InputDeviceTracker implements InputManager.InputDeviceListener {
    public final InputManager inputManager;
    /**
     * deviceState.devices maps device id to DeviceSnapshot and persists across refreshes.
     * deviceState.payload supplies the session UUIDs.
     */
    public final StateBundle deviceState;
    public final MutableStateCell nonGamepadDevices;
    public final MutableStateCell gamepadDevices;

    public final ReadOnlyStateCell nonGamepadFlow;
    public final ReadOnlyStateCell gamepadFlow;

    public InputDeviceTracker(NovaApplication app) {
        this.inputManager = app.getSystemService(InputManager.class);
        this.deviceState = new StateBundle((byte) 3);

        // Both cells start empty, so the first merge keeps nothing from before and appends every
        // device in system order.
        Collections3 empty = Collections3.EMPTY;
        this.nonGamepadDevices = Modifiers.stateOf(empty);
        this.gamepadDevices = Modifiers.stateOf(empty);

        this.nonGamepadFlow = new ReadOnlyStateCell(nonGamepadDevices);
        this.gamepadFlow = new ReadOnlyStateCell(gamepadDevices);

        // Events are delivered on the main looper. Registration happens before the initial
        // refresh.
        inputManager.registerInputDeviceListener(this, new Handler(Looper.getMainLooper()));
        refreshDevices();
    }

    /**
     * Keeps the previous order for devices that are still present and appends the new ones.
     */
    public static ArrayList mergeDevices(List previous, ArrayList current) {
        // The map is sized for the current list but never below 16 buckets.
        int capacity = MapHelpers.capacityFor(CollectionUtils2.defaultCapacity(current));
        if (capacity < 16) {
            capacity = 16;
        }

        LinkedHashMap idToDevice = new LinkedHashMap(capacity);
        // Indexing by id lets each surviving device be replaced by its current descriptor. If ids
        // repeat, the later entry wins.
        for (Object device : current) {
            idToDevice.put(((DeviceDescriptor) device).id, device);
        }

        ArrayList merged = new ArrayList();
        // First the previous order is kept for ids still present, using the new descriptor
        // objects. For example, previous [1,2] and current [3,2] give [2], then the fresh id 3 is
        // appended, giving [2,3].
        for (Object oldDevice : previous) {
            DeviceDescriptor base = (DeviceDescriptor) oldDevice;
            DeviceDescriptor replacement = (DeviceDescriptor) idToDevice.get(base.id);
            if (replacement != null) {
                merged.add(replacement);
            }
        }

        ArrayList fresh = new ArrayList();
        // A current device counts as fresh only when no previous entry has the same id. This is a
        // nested scan over both lists.
        for (Object freshDevice : current) {
            DeviceDescriptor incoming = (DeviceDescriptor) freshDevice;
            boolean exists = false;
            if (!previous.isEmpty()) {
                for (Object oldDevice : previous) {
                    if (((DeviceDescriptor) oldDevice).id == incoming.id) {
                        exists = true;
                        break;
                    }
                }
            }
            if (!exists) {
                fresh.add(freshDevice);
            }
        }

        return ListHelpers.concat(merged, fresh);
    }

    /**
     * Returns the position of deviceId in the gamepad list, or null if it is absent. For example,
     * ids [5,9] with 9 gives 1, and with 7 the index becomes -1 and null is returned.
     */
    public final Integer indexOfDevice(int deviceId) {
        Iterator iterator = ((List) gamepadDevices.getValue()).iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (((DeviceDescriptor) iterator.next()).id == deviceId) {
                break;
            }
            index++;
        }
        Integer result = index;
        return result.intValue() >= 0 ? result : null;
    }

    public final void refreshDevices() {
        int[] inputDeviceIds = inputManager.getInputDeviceIds();

        DeviceFlow filtered = new DeviceFlow(
                Flows.mapFlow(
                        inputDeviceIds.length == 0 ? EmptySource.INSTANCE : new IntArrayFlow(inputDeviceIds, (byte) 0),
                        new TaskDispatcher2(this, (byte) 18)),
                true,
                new SeatKey((byte) 13));

        List list = Flows.asList(filtered);
        ArrayList infos = new ArrayList(CollectionUtils2.defaultCapacity(list));
        for (Object item : list) {
            InputDevice dev = (InputDevice) item;
            // DeviceInfo holds exactly the fields compared later to decide whether a snapshot must
            // be replaced. requireNonNull throws if the descriptor is null.
            DeviceInfo info = new DeviceInfo(
                    dev.getId(),
                    (String) Objects.requireNonNull(dev.getDescriptor()),
                    dev.getSources(),
                    dev.getKeyboardType());
            infos.add(info);
        }

        long timestamp = SystemClock.uptimeMillis();
        StateBundle state = this.deviceState;
        LinkedHashMap devices = (LinkedHashMap) state.devices;

        // A negative uptime fails with a message that connect time cannot be negative. It returns
        // before the map or cells change.
        if (timestamp < 0) {
            Diagnostics.fail("接入时间不能为负");
            return;
        }

        ArrayList<Integer> ids = new ArrayList(CollectionUtils2.defaultCapacity(infos));
        for (Object dev : infos) {
            DeviceInfo deviceInfo = (DeviceInfo) dev;
            ids.add(Integer.valueOf(deviceInfo.id));
        }

        Set<Integer> uniqueIds = ListHelpers.toSet(ids);
        // A duplicate id makes the set smaller than the list. For example, ids [3,3,7] give a set
        // of 2 against 3 infos, so the refresh fails on duplicate device ids and returns with
        // nothing changed.
        if (uniqueIds.size() != infos.size()) {
            Diagnostics.fail("设备ID不能重复");
            return;
        }

        ArrayList<Integer> currentIds = new ArrayList(CollectionUtils2.defaultCapacity(infos));
        for (Object dev : infos) {
            DeviceInfo deviceInfo = (DeviceInfo) dev;
            currentIds.add(Integer.valueOf(deviceInfo.id));
        }
        Set<Integer> keepIds = ListHelpers.toSet(currentIds);

        Set<Integer> keySet = devices.keySet();
        // retainAll works on the live keySet view, so snapshots of devices no longer reported are
        // removed from the map itself.
        keySet.retainAll(keepIds);

        for (Object dev : infos) {
            DeviceInfo incoming = (DeviceInfo) dev;
            int id = incoming.id;
            DeviceSnapshot existing = (DeviceSnapshot) devices.get(id);
            DeviceInfo existingInfo = existing != null ? existing.info : null;

            // A snapshot is created only for a new id or changed info. Unchanged devices keep
            // their session id and connect time.
            if (!Equality.areEqual(existingInfo, incoming)) {
                UUID sessionId = (UUID) ((ValueSupplier) state.payload).get();

                int deviceId = incoming.id;
                devices.put(deviceId, new DeviceSnapshot(sessionId, timestamp, incoming));
            }
        }

        // The loop above stored a snapshot for every device in list, so each lookup below finds
        // one.
        Map snapshots = MapHelpers.toMap(devices);

        ArrayList nonGamepadList = new ArrayList();
        ArrayList gamepadList = new ArrayList();

        for (Object dev : list) {
            InputDevice device = (InputDevice) dev;
            DeviceSnapshot snapshot = (DeviceSnapshot) MapHelpers.lookup(device.getId(), snapshots);

            DeviceDescriptor descriptor = new DeviceDescriptor(
                    device.getId(),
                    (String) Objects.requireNonNull(device.getDescriptor()),
                    (String) Objects.requireNonNull(device.getName()),
                    snapshot.sessionId,
                    snapshot.connectedAt,
                    device.getSources(),
                    device.getKeyboardType());

            int sources = device.getSources();
            // Gamepad (0x401) or joystick (0x1000010) sources.
            if ((sources & 0x401) == 0x401 || (sources & 0x1000010) == 0x1000010) {
                gamepadList.add(descriptor);
            } else {
                nonGamepadList.add(descriptor);
            }
        }

        MutableStateCell nonGamepadCell = this.nonGamepadDevices;
        Object currentValue = nonGamepadCell.getValue();
        List oldList = (List) currentValue;
        // Merging against the current value keeps surviving devices in place and appends
        // newcomers. The cell is given the merged list, not the raw one.
        nonGamepadCell.update(null, mergeDevices(oldList, nonGamepadList));

        MutableStateCell gamepadCell = this.gamepadDevices;
        Object currentVal = gamepadCell.getValue();
        List oldGamepads = (List) currentVal;
        gamepadCell.update(null, mergeDevices(oldGamepads, gamepadList));
    }

    @Override
    public final void onInputDeviceAdded(int i) {
        ((LinkedHashMap) this.deviceState.devices).remove(Integer.valueOf(i));
        refreshDevices();
    }

    @Override
    public final void onInputDeviceRemoved(int i) {
        ((LinkedHashMap) this.deviceState.devices).remove(Integer.valueOf(i));
        refreshDevices();
    }

    @Override
    public final void onInputDeviceChanged(int i) {
        // A change keeps the existing snapshot unless the id, descriptor, sources or keyboard type
        // differ.
        refreshDevices();
    }
}
