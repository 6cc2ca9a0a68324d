/*
 * Value object for one touch action: a context token, an optional control id and the action shape,
 * with equality and hashing over all three.
 */
package unnamed;

import java.util.UUID;

public final class TouchActionInvocation {
	public final UUID contextToken;
	public final UUID controlId;
	public final EndpointShape action;

	public TouchActionInvocation(UUID contextToken, UUID controlId, EndpointShape action) {
		this.contextToken = contextToken;
		this.controlId = controlId;
		this.action = action;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TouchActionInvocation instance)) {
			return false;
		}
		// contextToken is compared with its own equals, so it must be non-null here, while
		// controlId and action go through Equality.isEqual.
		if (!this.contextToken.equals(instance.contextToken)) {
			return false;
		}
		if (!Equality.isEqual(this.controlId, instance.controlId)) {
			return false;
		}
		return Equality.isEqual(this.action, instance.action);
	}

	@Override
	public final int hashCode() {
		int result = this.contextToken.hashCode();
		result = result * 31;
		// A null controlId contributes 0, giving (tokenHash * 31 + 0) * 31 + actionHash.
		int hash = 0;
		UUID id = this.controlId;
		if (id != null) {
			hash = id.hashCode();
		}
		int base = result + hash;
		base = base * 31;
		return base + this.action.hashCode();
	}

	@Override
	public final String toString() {
		UUID tokenText = this.contextToken;
		UUID controlText = this.controlId;
		EndpointShape actionText = this.action;
		String text = "TouchActionInvocation(contextToken="
				+ tokenText
				+ ", controlId="
				+ controlText
				+ ", action="
				+ actionText
				+ ")";
		return text;
	}
}
