/*
 * Holds the display routing state: the current key pair, a local waiting surface, at most one
 * active session, and the route attached to a surface. update drives everything: it checks the
 * caller thread, reconciles keys and candidates, applies one incoming event, may open a session,
 * and returns a view snapshot with the events it produced. The helper methods change the fields
 * and append to the event list update hands them, so event order follows call order.
 */
package unnamed;

import java.util.ArrayList;

public final class RouteController {
    /**
     * Records the first thread to call update; it is set once under the monitor, and calls from
     * any other thread throw IllegalStateException.
     */
    public Thread owner;
    /**
     * Waiting surface built by openPlaceholder, holding a LocalGeneration; null when none is open.
     */
    public Store surface;
    public RouteKey primaryKey;
    public RouteKey secondaryKey;
    public ActiveSession activeSession;
    public boolean needsRefresh;
    public RouteKey focusKey;
    public RouteTarget currentRoute;
    /**
     * Set by failSession to the keys and item of a failed session; while it equals the would-be
     * session, update does not reopen that session.
     */
    public PendingState2 pendingState;
    public String pendingMessage;

    public final RouteUpdateResult update(DisplayCandidateSet input, RouteEvent event, boolean clearPending) {
        // Only the owner check is synchronized; the rest depends on every call coming from that
        // one thread.
        synchronized (this) {
            Thread thread = Thread.currentThread();
            Thread value = this.owner;
            if (value == null) {
                this.owner = thread;
                value = thread;
            }

            if (value != thread) {
                throw new IllegalStateException("外屏路由策略只能由首次 owner 线程推进");
            }
        }

        ArrayList entry = new ArrayList();
        RouteKey route = this.primaryKey;
        RouteKey nested = input.secondary;
        // Keys are compared by reference and with swapped roles: primaryKey tracks input.secondary
        // and secondaryKey tracks input.main. A matching pair with allowRotation false still takes
        // the reset path.
        if (route == nested) {
            RouteKey secondaryTarget = this.secondaryKey;
            if (secondaryTarget == input.main && input.allowRotation) {
                // same route
            } else {
                // Reset closes the session without reopening a waiting surface, because that
                // surface is dropped and may be rebuilt below for the new keys.
                this.closeSession(entry, false);
                this.setRoute(null, entry);
                this.surface = null;
                this.pendingState = null;
                this.pendingMessage = null;
                this.primaryKey = input.secondary;
                this.secondaryKey = input.main;
            }
        } else {
            this.closeSession(entry, false);
            this.setRoute(null, entry);
            this.surface = null;
            this.pendingState = null;
            this.pendingMessage = null;
            this.primaryKey = input.secondary;
            this.secondaryKey = input.main;
        }

        // A waiting surface opens only with both keys set, rotation allowed and none already open.
        if (this.primaryKey != null && this.secondaryKey != null && input.allowRotation && this.surface == null) {
            this.openPlaceholder(entry);
        }

        // Routing needs rotation, scaling and mirroring allowed with secure and touch off; opening
        // a new session also needs allowOverlay.
        boolean isRotationReady = input.allowRotation && input.allowScaling && input.allowMirroring && !input.allowSecure && !input.allowTouch;
        boolean followPreferred = isRotationReady && input.allowOverlay;

        Iterable candidates = input.candidates;
        ArrayList destination = new ArrayList();
        // Usable candidates other than the preferred one; none when no preferred id is set
        for (Object element : candidates) {
            CandidateItem candidate = (CandidateItem) element;
            if (candidate.available && candidate.selectable) {
                Integer key = input.preferredId;
                // A negative preferredId counts as missing and leaves the list empty.
                if (key != null && key >= 0) {
                    int ownerValue = candidate.item.index;
                    Integer followValue = input.preferredId;
                    if (followValue == null || ownerValue != followValue) {
                        destination.add(element);
                    }
                }
            }
        }

        ActiveSession prev = this.activeSession;
        if (prev != null) {
            boolean stillListed = false;
            // A session survives only while routing is ready and its item, compared by reference,
            // is still among the usable candidates; otherwise it closes, and if it was on screen
            // the waiting surface reopens.
            if (isRotationReady && !destination.isEmpty()) {
                for (Object element : destination) {
                    if (((CandidateItem) element).item == prev.item) {
                        stillListed = true;
                        break;
                    }
                }
            }

            if (!stillListed) {
                this.closeSession(entry, true);
            }
        }

        // A failure record stays while the first usable candidate still has the failed item; a
        // different leader or clearPending discards it along with its message.
        if (!clearPending && this.pendingState != null) {
            CandidateItem first = (CandidateItem) CollectionUtils.firstOrNull(destination);
            ItemRef item = first == null ? null : first.item;
            if (item != this.pendingState.item) {
                this.pendingState = null;
                this.pendingMessage = null;
            }
        } else if (clearPending) {
            this.pendingState = null;
            this.pendingMessage = null;
        }

        // One event is applied per call, and session events act only when isActiveFor matches the
        // session's surface and route by reference.
        if (event instanceof ResolvedRouteEvent) {
            if (this.isActiveFor(((ResolvedRouteEvent) event).surface, ((ResolvedRouteEvent) event).route)) {
                // This only arms needsRefresh; the route attaches further down once a focus key is
                // known.
                this.needsRefresh = true;
            }
        } else if (event instanceof RouteBlockedEvent) {
            if (this.isActiveFor(((RouteBlockedEvent) event).surface, ((RouteBlockedEvent) event).route)) {
                this.failSession(((RouteBlockedEvent) event).reason, entry);
            }
        } else if (event instanceof StoppedState) {
            if (this.isActiveFor(((StoppedState) event).mPreviousState, ((StoppedState) event).mRouteKey)) {
                this.failSession("Presentation 已停止", entry);
            }
        } else if (event instanceof SurfaceChangedEvent) {
            Store changedSurface = ((SurfaceChangedEvent) event).surface;
            boolean routed = false;
            // A change on the waiting surface attaches it unless a store carrying
            // PlaceholderContent, the session's kind, is routed now; a change on the session's
            // surface only records its route as focusKey.
            if (changedSurface == this.surface) {
                RouteTarget currentRoute = this.currentRoute;
                Store store = currentRoute != null ? currentRoute.surface : null;
                SurfaceContent content = store != null ? (SurfaceContent) store.third : null;
                if (!(content instanceof PlaceholderContent)) {
                    this.setRoute(new RouteTarget(changedSurface, ((SurfaceChangedEvent) event).route), entry);
                    routed = true;
                }
            }

            if (!routed && changedSurface == (this.activeSession != null ? this.activeSession.surface : null)) {
                this.focusKey = ((SurfaceChangedEvent) event).route;
            }
        } else if (event instanceof SurfaceClosedEvent) {
            if (((SurfaceClosedEvent) event).surface == (this.activeSession != null ? this.activeSession.surface : null) && ((SurfaceClosedEvent) event).route == this.focusKey) {
                this.focusKey = null;
            }

            RouteTarget currentRoute = this.currentRoute;
            // Closing the attached route detaches it, and if it showed the session's store the
            // waiting surface is reopened.
            if (currentRoute != null && currentRoute.surface == ((SurfaceClosedEvent) event).surface && currentRoute.route == ((SurfaceClosedEvent) event).route) {
                RouteTarget currentRoute2 = this.currentRoute;
                Store store = currentRoute2 != null ? currentRoute2.surface : null;
                SurfaceContent content = store != null ? (SurfaceContent) store.third : null;
                boolean isPlaceholder = content instanceof PlaceholderContent;
                this.setRoute(null, entry);
                if (isPlaceholder) {
                    this.openPlaceholder(entry);
                }
            }
        } else if (event instanceof RouteRequestEvent) {
            RouteTarget currentRoute = this.currentRoute;
            if (currentRoute != null && currentRoute.surface == ((RouteRequestEvent) event).surface && currentRoute.route == ((RouteRequestEvent) event).route) {
                entry.add(new RouteRequested(currentRoute));
            }
        } else if (event != null) {
            // Any other non-null event type goes to ItemEqualityChecker.throwUnsupported.
            ItemEqualityChecker.throwUnsupported();
            return null;
        }

        if (this.activeSession == null && followPreferred && this.primaryKey != null && this.secondaryKey != null) {
            CandidateItem first = (CandidateItem) CollectionUtils.firstOrNull(destination);
            ItemRef item = first == null ? null : first.item;
            // A session opens for the first usable candidate unless the failure record holds the
            // same keys and item by Equality.isEqual. needsRefresh starts false, so the new
            // session is not routed on the same call.
            if (item != null && !Equality.isEqual(this.pendingState, new PendingState2(this.primaryKey, this.secondaryKey, item))) {
                RouteKey key = new RouteKey((byte) 5);
                PlaceholderContent payload = new PlaceholderContent(key, item);
                Store pair = new Store(this.primaryKey, this.secondaryKey, payload);
                this.activeSession = new ActiveSession(key, item, pair);
                this.needsRefresh = false;
                this.focusKey = null;
                entry.add(new SessionOpened(this.activeSession));
            }
        }

        ActiveSession activeSession = this.activeSession;
        RouteKey focusKey = this.focusKey;
        // The session's store attaches at focusKey only after a resolved-route event set
        // needsRefresh and a surface change supplied focusKey.
        if (isRotationReady && activeSession != null && this.needsRefresh && focusKey != null) {
            this.setRoute(new RouteTarget(activeSession.surface, focusKey), entry);
        }

        RouteTarget currentRoute = this.currentRoute;
        RouteViewState snapshot;
        // Snapshot precedence: matched session route, waiting session, failure message, other
        // attached route, waiting local surface, then EmptyRouteView.
        if (activeSession == null || currentRoute == null || currentRoute.surface != activeSession.surface) {
            if (activeSession != null) {
                snapshot = new ExternalWaiting(activeSession, currentRoute);
            } else {
                String pendingText = this.pendingMessage;
                if (pendingText != null) {
                    snapshot = new MessageRouteView(pendingText, this.surface, currentRoute);
                } else if (currentRoute != null) {
                    snapshot = new TargetRouteView(currentRoute);
                } else {
                    Store store = this.surface;
                    if (store != null) {
                        snapshot = new LocalWaiting(store);
                    } else {
                        snapshot = EmptyRouteView.INSTANCE;
                    }
                }
            }
        } else {
            snapshot = new MatchedRouteView(activeSession, currentRoute);
        }

        // The flag is read from the local copy taken after any session opened or closed above.
        return new RouteUpdateResult(snapshot, entry, activeSession != null);
    }

    public final void failSession(String reason, ArrayList events) {
        ActiveSession activeSession = this.activeSession;
        if (activeSession == null) {
            return;
        }

        Store store = activeSession.surface;
        this.pendingState = new PendingState2((RouteKey) store.first, (RouteKey) store.second, activeSession.item);
        String source = reason;
        // The reason is cut to 256 by StringUtil.truncate and replaced by a fixed fallback text
        // when blank; closing reopens the waiting surface if the session was on screen.
        String trimmed = StringUtil.truncate(source, 256);
        this.pendingMessage = StringUtil.isBlank(trimmed) ? "外屏显示失败" : trimmed;
        this.closeSession(events, true);
    }

    public final boolean isActiveFor(Store container, RouteKey query) {
        ActiveSession activeSession = this.activeSession;
        // Both checks use reference equality, not equals.
        return activeSession != null && activeSession.route == query && activeSession.surface == container;
    }

    public final void openPlaceholder(ArrayList events) {
        RouteKey primary = this.primaryKey;
        if (primary == null) {
            return;
        }

        RouteKey secondary = this.secondaryKey;
        if (secondary == null) {
            return;
        }

        // Once both keys pass the null checks, a new Store is built from them and replaces any
        // existing waiting surface.
        LocalGeneration placeholderSurface = new LocalGeneration(new RouteKey((byte) 4));
        Store container = new Store(primary, secondary, placeholderSurface);
        this.surface = container;
        events.add(new PlaceholderOpened(container));
    }

    public final void setRoute(RouteTarget route, ArrayList events) {
        RouteTarget previous = this.currentRoute;
        // Routes equal by Equality.isEqual emit nothing.
        if (Equality.isEqual(previous, route)) {
            return;
        }

        RouteKey key = null;
        Store previousContainer = previous == null ? null : previous.surface;
        SurfaceContent previousPayload = previousContainer != null ? (SurfaceContent) previousContainer.third : null;
        boolean previousIsPlaceholder = previousPayload instanceof PlaceholderContent;
        Store nextContainer = route == null ? null : route.surface;
        SurfaceContent nextPayload = nextContainer != null ? (SurfaceContent) nextContainer.third : null;
        boolean nextIsPlaceholder = nextPayload instanceof PlaceholderContent;
        // When routing enters or leaves a store holding PlaceholderContent, FocusCleared carries
        // that store's first key; detaching the session's store to null emits FocusCleared then
        // RouteDetached.
        if (previousIsPlaceholder != nextIsPlaceholder) {
            if (previousIsPlaceholder) {
                key = (RouteKey) previous.surface.first;
            } else if (route != null) {
                key = route.surface == null ? null : (RouteKey) route.surface.first;
            }

            if (key != null) {
                events.add(new FocusCleared(key));
            }
        }

        if (previous != null) {
            events.add(new RouteDetached(previous));
        }

        this.currentRoute = route;
        if (route != null) {
            events.add(new RouteAttached(route));
        }
    }

    public final void closeSession(ArrayList events, boolean reopenPlaceholder) {
        ActiveSession activeSession = this.activeSession;
        if (activeSession == null) {
            return;
        }

        RouteTarget currentRoute = this.currentRoute;
        Store attachedContainer = currentRoute == null ? null : currentRoute.surface;
        // Visibility is tested before the session is cleared; only a visible session detaches the
        // route, and events come as detach, SessionClosed, then PlaceholderOpened when reopening.
        boolean wasVisible = attachedContainer == activeSession.surface;
        this.activeSession = null;
        this.needsRefresh = false;
        this.focusKey = null;
        if (wasVisible) {
            this.setRoute(null, events);
        }

        events.add(new SessionClosed(activeSession));
        if (wasVisible && reopenPlaceholder) {
            this.openPlaceholder(events);
        }
    }
}
