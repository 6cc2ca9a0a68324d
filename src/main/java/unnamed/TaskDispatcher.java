/*
 * Runs one of many small actions against the receiver held by the base class, chosen by the kind
 * byte fixed at construction. Most cases cast the receiver, call one method on it and return the
 * unit value. The larger cases do the following: build a content-capture holder for a view,
 * snapshot the active network, refuse work on the main thread, deliver queued focus events, open a
 * listening TCP socket, and leave a window to return to the library. Any throwable, checked or
 * not, leaves get as it is through sneakyThrow.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import android.widget.Toast;

import cn.taldelix.nova.MainActivity;

import java.io.FileDescriptor;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Objects;

public final class TaskDispatcher extends BinaryFunctionBase implements ValueSupplier {
    /**
     * Picks the branch of get. It is set once, and any value other than 0 to 26 falls to the
     * default branch.
     */
    public final byte kind;

    /**
     * The first six arguments go unchanged to BinaryFunctionBase, which provides the receiver that
     * get reads.
     */
    public TaskDispatcher(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.kind = b;
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        // The whole switch sits inside the try, so checked exceptions such as the IOExceptions
        // from case 16 can escape a method that declares none.
        try {
            byte b = this.kind;
            InetSocketAddress address = null;
            // obj stays null unless a case fills it. That is how cases 2, 3 and 4 return null on
            // failure, and case 16 uses it as a found-address flag.
            Object obj = null;
            UnitValue unit = UnitValue.INSTANCE;
            Object obj2 = this.receiver;
            switch (b) {
                // Cases 0, 1, 8 to 11, 22 and 24 to 26, plus the default, all only drop the last
                // entry of a DelimitedStringList receiver.
                case 0:
                    ((DelimitedStringList) obj2).removeLast();
                    return unit;
                case 1:
                    ((DelimitedStringList) obj2).removeLast();
                    return unit;
                // Marks the view with View.IMPORTANT_FOR_CONTENT_CAPTURE_YES before asking for its
                // session. It returns a holder pairing the session and the view, or null when the
                // view has no session.
                case 2: {
                    View view = (View) obj2;
                    view.setImportantForContentCapture(1);
                    ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                    return contentCaptureSession != null ? new StateHolder2(contentCaptureSession, view) : obj;
                }
                // Yields a NetworkSnapshot only when all of these hold: the network has
                // capabilities and link properties, it is still the active one afterwards, the
                // snapshot is non-null, and all host links share one address. Any other outcome
                // returns null.
                case 3: {
                    ConnectivityManager connectivityManager = ((LanNetworkMonitor) obj2).connectivityManager;
                    Network activeNetwork = connectivityManager.getActiveNetwork();
                    if (activeNetwork != null) {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                        if (networkCapabilities != null) {
                            LinkProperties linkProperties = connectivityManager.getLinkProperties(activeNetwork);
                            if (linkProperties != null) {
                                LinkFacts fromLinkProperties = LanNetworkMonitor.fromLinkProperties(linkProperties);
                                // The active network is read a second time, so a switch while
                                // capabilities and properties were being fetched gives null
                                // instead of mixed data.
                                if (Equality.areEqual(connectivityManager.getActiveNetwork(), activeNetwork)) {
                                    NetworkSnapshot snapshot = LanNetworkMonitor.toSnapshot(activeNetwork, networkCapabilities, fromLinkProperties);
                                    if (snapshot != null) {
                                        Iterable hosts = snapshot.hosts;
                                        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOf(hosts));
                                        for (LanIpv4Link link : (Iterable<LanIpv4Link>) hosts) {
                                            arrayList.add(link.address);
                                        }
                                        // Collects each host link's address and needs exactly one
                                        // distinct value. Addresses A, A pass. A, B give two, and
                                        // an empty host list gives zero, so both return null.
                                        if (CollectionUtils.distinctOf(arrayList).size() == 1) {
                                            obj = snapshot;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return obj;
                }
                // getClass forces a NullPointerException on a null receiver. Off the main looper
                // the case returns unit. On the main looper it logs an error and returns null.
                case 4: {
                    ((LooperHolder) obj2).getClass();
                    if (!Equality.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        obj = unit;
                    } else {
                        Logger.error("布局磁盘操作不能在 Android 主线程执行");
                    }
                    return obj;
                }
                // Returns the receiver's resolve result without wrapping it.
                case 5:
                    return ((ResultSource) obj2).resolve();
                // Delivers focus events to the nodes queued in eventNodes, then clears both node
                // sets and the scheduled flag. If the active target exists but is detached, no
                // events are sent, and the sets are still cleared.
                case 6: {
                    GestureSession gestureSession = (GestureSession) obj2;
                    NodeSet targetNodes = gestureSession.targetNodes;
                    NodeSet eventNodes = gestureSession.eventNodes;
                    PointerNode pointerNode = gestureSession.focusOwner;
                    ModifierNode2 g = pointerNode.activeTarget();
                    FocusEvent focusEvent = FocusEvent.Inactive;
                    // With no active target, the scan below sends Inactive to every queued node.
                    if (g == null) {
                        Object[] objArr = eventNodes.elements;
                        long[] jArr = eventNodes.metadata;
                        int length = jArr.length - 2;
                        if (length >= 0) {
                            int i = 0;
                            while (true) {
                                long j = jArr[i];
                                // Scans the set's metadata in 8-byte groups. A group is skipped
                                // when every control byte has its high bit set and its low bit
                                // clear. Otherwise each byte below 128 marks an occupied slot,
                                // whose element is at index i * 8 + k.
                                if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Every group scans 8 bytes except the last one checked, which
                                    // scans 7. For i < length, ~(i - length) is non-negative and
                                    // shifts to 0. For i == length, ~0 is -1 and shifts to 1.
                                    int i2 = 8 - (~(i - length) >>> 31);
                                    for (int i3 = 0; i3 < i2; i3++) {
                                        if ((j & 0xffL) < 128L) {
                                            ((TypeCode) objArr[(i << 3) + i3]).onFocusEvent(focusEvent);
                                        }
                                        j >>= 8;
                                    }
                                    // A shortened group is always the last one, so the scan stops
                                    // there. The i == length test ends it when that last group was
                                    // skipped.
                                    if (i2 != 8) {
                                        break;
                                    }
                                }
                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }
                    } else if (g.isAttached) {
                        if (targetNodes.contains(g)) {
                            g.invalidateFocus();
                        }
                        FocusEvent focusState = g.focusState();
                        // The ancestor walk requires an attached node. A detached one raises an
                        // illegal-state error.
                        if (!g.node.isAttached) {
                            Checks.illegalState("visitAncestors called on an unattached node");
                        }
                        LayoutNodeBase findParentNode = g.node;
                        LayoutTreeNode layoutTreeNode = MathLayout.layoutNodeOf(g);
                        int i4 = 0;
                        // Walks from the target node up through its layout node, then through each
                        // parent layout node starting at that node's tail. A layout node is
                        // skipped when its head's aggregateChildKindSet shares no bits with
                        // 0x1400.
                        while (layoutTreeNode != null) {
                            if ((((LayoutNodeBase) layoutTreeNode.nodes.head).aggregateChildKindSet & 0x1400) != 0) {
                                for (; findParentNode != null; findParentNode = findParentNode.parent) {
                                    int i5 = findParentNode.kindSet;
                                    if ((i5 & 0x1400) != 0) {
                                        // i4 counts the nodes seen so far that carry bit 0x400.
                                        // Example: the first such node, count 1, receives the
                                        // target's focus state. A higher node carrying 0x400,
                                        // count 2, receives ActiveParent.
                                        if ((i5 & 0x400) != 0) {
                                            i4++;
                                        }
                                        if (findParentNode instanceof TypeCode && eventNodes.contains(findParentNode)) {
                                            if (i4 <= 1) {
                                                ((TypeCode) findParentNode).onFocusEvent(focusState);
                                            } else {
                                                ((TypeCode) findParentNode).onFocusEvent(FocusEvent.ActiveParent);
                                            }
                                            // Notified nodes are removed, so the final sweep does
                                            // not also send them Inactive.
                                            eventNodes.remove(findParentNode);
                                        }
                                    }
                                }
                            }
                            // When there is no parent layout node, or it has no node holder,
                            // findParentNode becomes null, and the walk ends at the loop check.
                            layoutTreeNode = layoutTreeNode.parentNode();
                            if (layoutTreeNode != null) {
                                NodeHolder nodeHolder = layoutTreeNode.nodes;
                                if (nodeHolder != null) {
                                    findParentNode = (LayoutCoordinator) nodeHolder.tail;
                                    continue;
                                }
                            }
                            findParentNode = null;
                        }
                        // Nodes still queued after the ancestor walk are told Inactive.
                        Object[] objArr2 = eventNodes.elements;
                        long[] jArr2 = eventNodes.metadata;
                        int length2 = jArr2.length - 2;
                        if (length2 >= 0) {
                            int i6 = 0;
                            while (true) {
                                long j2 = jArr2[i6];
                                if ((~j2 << 7 & j2 & 0x8080808080808080L) != -9187201950435737472L) {
                                    int i7 = 8 - (~(i6 - length2) >>> 31);
                                    for (int i8 = 0; i8 < i7; i8++) {
                                        if ((j2 & 0xffL) < 128L) {
                                            ((TypeCode) objArr2[(i6 << 3) + i8]).onFocusEvent(focusEvent);
                                        }
                                        j2 >>= 8;
                                    }
                                    if (i7 != 8) {
                                        break;
                                    }
                                }
                                if (i6 == length2) {
                                    break;
                                }
                                i6++;
                            }
                        }
                    }
                    // Focus is reset when there is no active target, or when the root target's
                    // state is Inactive after dispatch.
                    if (pointerNode.activeTarget() == null || ((ModifierNode2) pointerNode.rootTarget()).focusState() == focusEvent) {
                        pointerNode.resetFocus();
                    }
                    // Both sets are emptied and the scheduled flag cleared on every path through
                    // this case, including the detached-target path.
                    targetNodes.clear();
                    eventNodes.clear();
                    gestureSession.scheduled = false;
                    return unit;
                }
                case 7:
                    // Returns the node built from the host's target.
                    return ModifierNode2.fromHost(((FocusHost) obj2).target);
                case 8:
                    ((DelimitedStringList) obj2).removeLast();
                    return unit;
                case 9:
                    ((DelimitedStringList) obj2).removeLast();
                    return unit;
                case 10:
                    ((DelimitedStringList) obj2).removeLast();
                    return unit;
                case 11:
                    ((DelimitedStringList) obj2).removeLast();
                    return unit;
                // Cases 12 to 15 each make one call on a PlaybackController receiver. Case 12
                // resets the pause state, and 13 to 15 update the surface state.
                case 12:
                    ((PlaybackController) obj2).resetPauseState();
                    return unit;
                case 13:
                    ((PlaybackController) obj2).updateSurfaceState();
                    return unit;
                case 14:
                    ((PlaybackController) obj2).updateSurfaceState();
                    return unit;
                case 15:
                    ((PlaybackController) obj2).updateSurfaceState();
                    return unit;
                // Opens a non-blocking, close-on-exec IPv4 TCP socket and tags it. It binds the
                // socket to the verifier's network and to the owner address, then listens with a
                // backlog of 8. It returns a ServerSocketEndpoint only when the bound address
                // checks out. revalidate runs between the steps, and each call can abort through
                // the catch below.
                case 16: {
                    GatewayVerifier gatewayVerifier = ((KeyedValue) obj2).value;
                    Inet4Address inet4Address = gatewayVerifier.ownerAddress;
                    // The calling thread is captured before the socket exists and handed to the
                    // endpoint.
                    Thread currentThread = Thread.currentThread();
                    FileDescriptor socket;
                    try {
                        socket = Os.socket(OsConstants.AF_INET,
                                OsConstants.SOCK_STREAM | OsConstants.SOCK_NONBLOCK | OsConstants.SOCK_CLOEXEC,
                                OsConstants.IPPROTO_TCP);
                    } catch (ErrnoException e) {
                        // Failure to create the socket becomes an IOException carrying the errno.
                        // There is nothing to close yet.
                        throw new IOException("创建房主监听 FD: errno=" + e.errno, e);
                    }
                    try {
                        socket.getClass();
                        SocketUtils.tagSocket(socket);
                        gatewayVerifier.revalidate();
                        gatewayVerifier.network.bindSocket(socket);
                        gatewayVerifier.revalidate();
                        // Port 0 lets the system pick the port, which is then read back through
                        // getsockname.
                        Os.bind(socket, inet4Address, 0);
                        Os.listen(socket, 8);
                        gatewayVerifier.revalidate();
                        SocketAddress sockname = Os.getsockname(socket);
                        if (sockname instanceof InetSocketAddress) {
                            address = (InetSocketAddress) sockname;
                            obj = address;
                        }
                        // obj is non-null only when getsockname returned an InetSocketAddress, so
                        // any other address type fails here.
                        if (obj == null) {
                            throw new IOException("房主监听端点不是 IPv4 socket");
                        }
                        // The reported address must equal the owner address exactly, and the port
                        // must lie in 1 to 65535. If either check fails, the IOException below is
                        // thrown.
                        if (Equality.areEqual(address.getAddress(), inet4Address)) {
                            int port = address.getPort();
                            if (1 <= port && port < 65536) {
                                gatewayVerifier.revalidate();
                                return new ServerSocketEndpoint(Objects.requireNonNull(currentThread), socket, gatewayVerifier, address.getPort());
                            }
                        }
                        throw new IOException("房主监听 FD 未绑定授权的精确 IPv4");
                    } catch (Throwable th) {
                        Throwable th2;
                        if (th instanceof ErrnoException) {
                            ErrnoException errnoException = (ErrnoException) th;
                            th2 = new IOException("绑定房主监听 FD: errno=" + errnoException.errno, errnoException);
                        } else {
                            th2 = th;
                        }
                        socket.getClass();
                        try {
                            Os.close(socket);
                        } catch (Throwable th3) {
                            // A close failure is attached as suppressed, except when it is the
                            // very exception being rethrown.
                            if (th3 != th2) {
                                ThrowableUtils.addSuppressed(th2, th3);
                            }
                        }
                        throw th2;
                    }
                }
                // Cases 17 and 18 clear the foreground on a HostingManager receiver, and cases 19
                // and 20 call onEnterForeground on it.
                case 17:
                    ((HostingManager) obj2).clearForeground();
                    return unit;
                case 18:
                    ((HostingManager) obj2).clearForeground();
                    return unit;
                case 19:
                    ((HostingManager) obj2).onEnterForeground();
                    return unit;
                case 20:
                    ((HostingManager) obj2).onEnterForeground();
                    return unit;
                // Acts only when all of these hold: a window token is set, the window id is not
                // NoneState, the registry holds the token, the activity is resumed and
                // top-resumed, and the background state is false. An active window that cannot be
                // finished cancels the action with a long toast. Otherwise hosting is stopped, the
                // foreground is cleared, and the app navigates to the library. With no active
                // window, it goes straight to stopping hosting.
                case 21: {
                    MainActivity mainActivity = (MainActivity) obj2;
                    int i9 = MainActivity.EMPTY_INT;
                    RoomRequest roomRequest = mainActivity.windowToken;
                    if (roomRequest != null && !Equality.areEqual(mainActivity.getWindowId(), NoneState.INSTANCE)) {
                        GameWindowManager gameWindowManager = mainActivity.getGraph().windowManager;
                        gameWindowManager.getClass();
                        if (gameWindowManager.registry.contains(roomRequest) && mainActivity.resumed && mainActivity.topResumed && !((Boolean) mainActivity.getGraph().getProfilesState().backgroundHolder.state.getValue()).booleanValue()) {
                            EmulatorSession findActiveWindow = mainActivity.getGraph().windowManager.findActiveWindow(mainActivity.getWindowId());
                            if (findActiveWindow != null) {
                                if (!Equality.areEqual(findActiveWindow.playerStateRef.state.getValue(), ConnectedState.INSTANCE)) {
                                    // A window whose player state is not ConnectedState is left
                                    // untouched, and the user gets a long toast.
                                    Toast.makeText(mainActivity, mainActivity.getString(2131296853), 1).show();
                                    return unit;
                                }
                                // The earlier paused flag is kept, so that if finishing fails,
                                // only a window that was running before is resumed.
                                boolean booleanValue = ((Boolean) findActiveWindow.pausedState.state.getValue()).booleanValue();
                                findActiveWindow.pause();
                                if (!mainActivity.getGraph().windowManager.finishWindow(findActiveWindow)) {
                                    if (!booleanValue) {
                                        findActiveWindow.resume();
                                    }
                                    Toast.makeText(mainActivity, mainActivity.getString(2131296334), 1).show();
                                    return unit;
                                }
                            }
                            // Reached after a successful finish, or when no active window matched
                            // the id.
                            HostingManager c = mainActivity.getGraph().getProfilesState();
                            c.stopHosting("文档确认返回主窗口加入房间");
                            c.clearForeground();
                            mainActivity.navigateTo(NavSection.LIBRARY);
                        }
                    }
                    return unit;
                }
                case 22:
                    ((DelimitedStringList) obj2).removeLast();
                    return unit;
                case 23:
                    ((EmulatorSession) obj2).resume();
                    return unit;
                case 24:
                    ((DelimitedStringList) obj2).removeLast();
                    return unit;
                case 25:
                    ((DelimitedStringList) obj2).removeLast();
                    return unit;
                case 26:
                    ((DelimitedStringList) obj2).removeLast();
                    return unit;
                default:
                    ((DelimitedStringList) obj2).removeLast();
                    return unit;
            }
        } catch (Throwable th) {
            // sneakyThrow never returns normally. The outer throw only marks that get ends here.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and erased here, so the cast checks
        // nothing. The original throwable propagates unwrapped.
        throw (T) thrown;
    }
}
