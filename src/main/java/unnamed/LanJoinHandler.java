/*
 * Holds at most one pending LAN join as a Pair of the SnapshotEntry being joined and the listener
 * to notify. rejoinAfterResolve checks a re-resolved room against that entry, a snapshot and the
 * chosen network, while reportError fails the join directly. Both paths end in finishJoin, which
 * delivers a single JoinFailure or JoinSuccess.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.UUID;

public final class LanJoinHandler {
	public final NetworkValidator network;
	public Pair pendingJoin;
	public long lastMonotonicTime;
	public long deadline;

	public LanJoinHandler(NetworkValidator network) {
		this.network = network;
		// The value -1 lets the first valid reading, including 0, be accepted.
		this.lastMonotonicTime = -1L;
	}

	public final void advanceClock(long monotonicTime) {
		// Accepts only non-negative, non-decreasing times up to 5000 below Long.MAX_VALUE. With a
		// last time of 100, a call with 90 is logged and ignored, while a call with 100 is kept.
		if (monotonicTime >= 0L && monotonicTime >= this.lastMonotonicTime && monotonicTime <= 9223372036854770807L) {
			this.lastMonotonicTime = monotonicTime;
			return;
		}

		Logger.log("LAN \u52A0\u5165\u95E8\u7981\u9700\u8981\u6709\u6548\u5355\u8C03\u65F6\u949F");
	}

	public final void reportError(String message) {
		if (pendingJoin != null) {
			finishJoin(new JoinFailure(message));
		}
	}

	public final void rejoinAfterResolve(SnapshotEntry entry, LanDiscoveredRoom discovered, List<LanDiscoveredRoom> snapshot, long monotonicTime) {
		NetworkInfo network = entry.info;
		advanceClock(monotonicTime);
		SnapshotEntry pending = pendingJoin != null ? (SnapshotEntry) pendingJoin.first : null;
		// Results for an entry other than the pending one, or arriving when nothing is pending,
		// are dropped.
		if (pending != entry) {
			return;
		}

		String description = null;

		LanDiscoveredRoom entryRoom = entry.room;
		Long session = entryRoom.session;
		UUID host = entryRoom.host;
		String key = entryRoom.serviceKey;

		// The checks run in order and the first failure sets the description. The room must still
		// appear in the snapshot with the same serviceKey, host and session. The resolved room
		// must then match key, name, host and session, and its endpoint must belong to the
		// network.
		if (monotonicTime >= entry.deadline) {
			description = "加入重新解析超时";
		} else if (!this.network.isUsable(network)) {
			description = "所选网络或发现代次已失效";
		} else {
			boolean matchRoomSnapshot = false;
			if (!snapshot.isEmpty()) {
				for (LanDiscoveredRoom room : snapshot) {
					if (Equality.equal(room.serviceKey, key) && Equality.equal(room.host, host) && Equality.equal(room.session, session)) {
						matchRoomSnapshot = true;
						break;
					}
				}
			}

			if (!matchRoomSnapshot) {
				description = "房间已消失或会话已改变";
			} else if (discovered == null) {
				description = "当前服务无法重新解析";
			} else {
				InetSocketAddress completeEndPoint = discovered.endpoint;

				if (!Equality.equal(discovered.serviceKey, key) || !Equality.equal(discovered.serviceName, entryRoom.serviceName)) {
					description = "解析返回了不同服务实例";
				} else if (!Equality.equal(discovered.host, host) || !Equality.equal(discovered.session, session)) {
					description = "房主或会话已改变，请重新选择房间";
				} else if (!AddressUtils.belongsTo(network, completeEndPoint.getAddress(), completeEndPoint.getPort())) {
					description = "重新解析端点不属于所选链路";
				}
			}
		}

		if (description != null) {
			finishJoin(new JoinFailure(description));
		} else {
			InetSocketAddress safeEndPoint = AddressUtils.toEndpoint(network, discovered.endpoint.getAddress(), discovered.endpoint.getPort());
			finishJoin(new JoinSuccess(network, new LanDiscoveredRoom(discovered.serviceName, discovered.host, discovered.session, safeEndPoint, discovered.serviceKey)));
		}
	}

	public final void finishJoin(JoinResult result) {
		Pair pending = pendingJoin;

		if (pending != null) {
			ValueTransform listener = (ValueTransform) pending.second;

			if (listener != null) {
				// Cleared before the listener runs, so a listener that reports again finds nothing
				// pending. With a null listener the join stays pending.
				pendingJoin = null;
				listener.apply(result);
			}
		}
	}
}
