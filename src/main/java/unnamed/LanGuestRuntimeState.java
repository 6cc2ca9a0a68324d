/*
 * Holds sixteen final values as one snapshot: discovery and resolve flags, a room list and
 * selected room, a guest phase, a round-trip figure, two long counters, identity and token values,
 * an aspect value, an error string, reconnect data and a retained join source. New snapshots come
 * from the constructor or from copy/copy$default, where a bit mask picks, field by field, whether
 * the old value is kept or the argument is used. equals, hashCode and toString each walk the same
 * sixteen fields in declaration order. Adding or removing a field therefore means changing the
 * constructor, copy$default, equals, hashCode and toString together.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

public final class LanGuestRuntimeState {
    public final boolean isDiscovering;
    public final NetworkInfo network;
    /**
     * Raw List, and the only reference field checked for null. Every other reference field may
     * hold null.
     */
    public final List rooms;
    public final LanDiscoveredRoom selectedRoom;
    public final boolean isResolving;
    public final SourceState guestPhase;
    /**
     * Boxed, like correctedAspect, so it can be null. hashCode counts a null here as 0.
     */
    public final Integer rttMillis;
    /**
     * Plain long counter, compared with != in equals, like revision.
     */
    public final long streamRevision;
    public final LanIdentityContext identityContext;
    public final UUID connectionToken;
    public final Double correctedAspect;
    public final UUID previewOwnerToken;
    public final String error;
    public final ReconnectState reconnect;
    public final ReadySource retainedJoin;
    public final long revision;

    public LanGuestRuntimeState(boolean isDiscovering, NetworkInfo network, List rooms, LanDiscoveredRoom selectedRoom, boolean isResolving, SourceState guestPhase, Integer rttMillis, long streamRevision, LanIdentityContext identityContext, UUID connectionToken, Double correctedAspect, UUID previewOwnerToken, String error, ReconnectState reconnect, ReadySource retainedJoin, long revision) {
        // Throws NullPointerException when rooms is null. Every other reference argument is stored
        // as given, including null.
        rooms.getClass();
        this.isDiscovering = isDiscovering;
        this.network = network;
        this.rooms = rooms;
        this.selectedRoom = selectedRoom;
        this.isResolving = isResolving;
        this.guestPhase = guestPhase;
        this.rttMillis = rttMillis;
        this.streamRevision = streamRevision;
        this.identityContext = identityContext;
        this.connectionToken = connectionToken;
        this.correctedAspect = correctedAspect;
        this.previewOwnerToken = previewOwnerToken;
        this.error = error;
        this.reconnect = reconnect;
        this.retainedJoin = retainedJoin;
        this.revision = revision;
    }

    /**
     * For each field, a set bit in mask keeps the value from lanGuestRuntimeState and a clear bit
     * takes the matching argument. Bits follow declaration order, from 1 for isDiscovering up to
     * 32768 for revision. Example: mask 61439 has every low bit set except 4096, so only error is
     * replaced and the other fifteen values are carried over. Bits above 32768 are ignored.
     */
    public static LanGuestRuntimeState copy$default(LanGuestRuntimeState lanGuestRuntimeState, boolean isDiscovering, NetworkInfo network, List rooms, LanDiscoveredRoom selectedRoom, boolean isResolving, SourceState guestPhase, Integer rttMillis, long streamRevision, LanIdentityContext identityContext, UUID connectionToken, Double correctedAspect, UUID previewOwnerToken, String error, ReconnectState reconnect, ReadySource retainedJoin, long revision, int mask) {
        boolean isDiscovering2 = (mask & 1) != 0 ? lanGuestRuntimeState.isDiscovering : isDiscovering;
        NetworkInfo network2 = (mask & 2) != 0 ? lanGuestRuntimeState.network : network;
        List rooms2 = (mask & 4) != 0 ? lanGuestRuntimeState.rooms : rooms;
        LanDiscoveredRoom selectedRoom2 = (mask & 8) != 0 ? lanGuestRuntimeState.selectedRoom : selectedRoom;
        boolean isResolving2 = (mask & 16) != 0 ? lanGuestRuntimeState.isResolving : isResolving;
        SourceState guestPhase2 = (mask & 32) != 0 ? lanGuestRuntimeState.guestPhase : guestPhase;
        Integer rttMillis2 = (mask & 64) != 0 ? lanGuestRuntimeState.rttMillis : rttMillis;
        long streamRevision2 = (mask & 128) != 0 ? lanGuestRuntimeState.streamRevision : streamRevision;
        LanIdentityContext identityContext2 = (mask & 256) != 0 ? lanGuestRuntimeState.identityContext : identityContext;
        UUID connectionToken2 = (mask & 512) != 0 ? lanGuestRuntimeState.connectionToken : connectionToken;
        Double correctedAspect2 = (mask & 1024) != 0 ? lanGuestRuntimeState.correctedAspect : correctedAspect;
        UUID previewOwnerToken2 = (mask & 2048) != 0 ? lanGuestRuntimeState.previewOwnerToken : previewOwnerToken;
        String error2 = (mask & 4096) != 0 ? lanGuestRuntimeState.error : error;
        ReconnectState reconnect2 = (mask & 8192) != 0 ? lanGuestRuntimeState.reconnect : reconnect;
        ReadySource retainedJoin2 = (mask & 16384) != 0 ? lanGuestRuntimeState.retainedJoin : retainedJoin;
        long revision2 = (mask & 32768) != 0 ? lanGuestRuntimeState.revision : revision;
        // A null source state throws NullPointerException. It fails either while reading a kept
        // field above or, when mask is 0, at this check.
        lanGuestRuntimeState.getClass();
        // Rejects a null room list before construction, whether it came from the argument or from
        // the source state.
        rooms2.getClass();
        return new LanGuestRuntimeState(isDiscovering2, network2, rooms2, selectedRoom2, isResolving2, guestPhase2, rttMillis2, streamRevision2, identityContext2, connectionToken2, correctedAspect2, previewOwnerToken2, error2, reconnect2, retainedJoin2, revision2);
    }

    /** Same as copy$default (callers name it copy). */
    public static LanGuestRuntimeState copy(LanGuestRuntimeState s, boolean isDiscovering, NetworkInfo network, List rooms, LanDiscoveredRoom selectedRoom, boolean isResolving, SourceState guestPhase, Integer rttMillis, long streamRevision, LanIdentityContext identityContext, UUID connectionToken, Double correctedAspect, UUID previewOwnerToken, String error, ReconnectState reconnect, ReadySource retainedJoin, long revision, int mask) {
        return copy$default(s, isDiscovering, network, rooms, selectedRoom, isResolving, guestPhase, rttMillis, streamRevision, identityContext, connectionToken, correctedAspect, previewOwnerToken, error, reconnect, retainedJoin, revision, mask);
    }

    /**
     * A same-reference comparison returns true at once. Otherwise obj must be a
     * LanGuestRuntimeState whose sixteen fields all match. Booleans and longs are compared with
     * !=, the rest through Equality.areEqual, and the check stops at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LanGuestRuntimeState)) {
                return false;
            }
            LanGuestRuntimeState lanGuestRuntimeState = (LanGuestRuntimeState) obj;
            if (this.isDiscovering != lanGuestRuntimeState.isDiscovering || !Equality.areEqual(this.network, lanGuestRuntimeState.network) || !Equality.areEqual(this.rooms, lanGuestRuntimeState.rooms) || !Equality.areEqual(this.selectedRoom, lanGuestRuntimeState.selectedRoom) || this.isResolving != lanGuestRuntimeState.isResolving || !Equality.areEqual(this.guestPhase, lanGuestRuntimeState.guestPhase) || !Equality.areEqual(this.rttMillis, lanGuestRuntimeState.rttMillis) || this.streamRevision != lanGuestRuntimeState.streamRevision || !Equality.areEqual(this.identityContext, lanGuestRuntimeState.identityContext) || !Equality.areEqual(this.connectionToken, lanGuestRuntimeState.connectionToken) || !Equality.areEqual(this.correctedAspect, lanGuestRuntimeState.correctedAspect) || !Equality.areEqual(this.previewOwnerToken, lanGuestRuntimeState.previewOwnerToken) || !Equality.areEqual(this.error, lanGuestRuntimeState.error) || !Equality.areEqual(this.reconnect, lanGuestRuntimeState.reconnect) || !Equality.areEqual(this.retainedJoin, lanGuestRuntimeState.retainedJoin) || this.revision != lanGuestRuntimeState.revision) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-based polynomial over the fields in declaration order, with each null
        // reference contributing 0.
        int hashCode = Boolean.hashCode(this.isDiscovering) * 31;
        NetworkInfo networkInfo = this.network;
        int hashCode2 = (hashCode + (networkInfo == null ? 0 : networkInfo.hashCode())) * 31;
        // rooms needs no null guard because the constructor and copy$default both reject a null
        // list.
        int hashCode3 = (this.rooms.hashCode() + hashCode2) * 31;
        LanDiscoveredRoom lanDiscoveredRoom = this.selectedRoom;
        // isResolving, and streamRevision below, are mixed in through HashUtil helpers that take
        // the running total and return the new one.
        int withResolving = HashUtil.hashBoolean((hashCode3 + (lanDiscoveredRoom == null ? 0 : lanDiscoveredRoom.hashCode())) * 31, 31, this.isResolving);
        SourceState sourceState = this.guestPhase;
        int hashCode4 = (withResolving + (sourceState == null ? 0 : sourceState.hashCode())) * 31;
        Integer rtt = this.rttMillis;
        int hashCode5 = (hashCode4 + (rtt == null ? 0 : rtt.hashCode())) * 31;
        int withStream = HashUtil.hashLong(this.streamRevision, hashCode5, 31);
        LanIdentityContext lanIdentityContext = this.identityContext;
        int hashCode6 = (withStream + (lanIdentityContext == null ? 0 : lanIdentityContext.hashCode())) * 31;
        UUID token = this.connectionToken;
        int hashCode7 = (hashCode6 + (token == null ? 0 : token.hashCode())) * 31;
        Double aspect = this.correctedAspect;
        int hashCode8 = (hashCode7 + (aspect == null ? 0 : aspect.hashCode())) * 31;
        UUID ownerToken = this.previewOwnerToken;
        int hashCode9 = (hashCode8 + (ownerToken == null ? 0 : ownerToken.hashCode())) * 31;
        String errorText = this.error;
        int hashCode10 = (hashCode9 + (errorText == null ? 0 : errorText.hashCode())) * 31;
        ReconnectState reconnectState = this.reconnect;
        int hashCode11 = (hashCode10 + (reconnectState == null ? 0 : reconnectState.hashCode())) * 31;
        ReadySource readySource = this.retainedJoin;
        int hashCode12 = (hashCode11 + (readySource == null ? 0 : readySource.hashCode())) * 31;
        // revision is added last, without a further multiply by 31.
        return Long.hashCode(this.revision) + hashCode12;
    }

    @Override
    public final String toString() {
        // Produces LanGuestRuntimeState(isDiscovering=…, network=…, …, revision=…) with all
        // sixteen fields, separated by ", ". Null values print as null.
        StringBuilder sb = new StringBuilder();
        sb.append("LanGuestRuntimeState(");
        sb.append("isDiscovering=");
        sb.append(this.isDiscovering).append(", ");
        sb.append("network=");
        sb.append(this.network).append(", ");
        sb.append("rooms=");
        sb.append(this.rooms).append(", ");
        sb.append("selectedRoom=");
        sb.append(this.selectedRoom).append(", ");
        sb.append("isResolving=");
        sb.append(this.isResolving).append(", ");
        sb.append("guestPhase=");
        sb.append(this.guestPhase).append(", ");
        sb.append("rttMillis=");
        sb.append(this.rttMillis).append(", ");
        sb.append("streamRevision=");
        sb.append(this.streamRevision).append(", ");
        sb.append("identityContext=");
        sb.append(this.identityContext).append(", ");
        sb.append("connectionToken=");
        sb.append(this.connectionToken).append(", ");
        sb.append("correctedAspect=");
        sb.append(this.correctedAspect).append(", ");
        sb.append("previewOwnerToken=");
        sb.append(this.previewOwnerToken).append(", ");
        sb.append("error=");
        sb.append(this.error).append(", ");
        sb.append("reconnect=");
        sb.append(this.reconnect).append(", ");
        sb.append("retainedJoin=");
        sb.append(this.retainedJoin).append(", ");
        sb.append("revision=");
        sb.append(this.revision).append(")");
        return sb.toString();
    }
}
