package unnamed;

/** A refusal that comes from the device's own state, such as the bundled firmware being absent. */
public abstract class DeviceStatus extends CodedError {
    protected DeviceStatus(String code) {
        super(code);
    }
}
