package unnamed;

import android.content.Context;

/**
 * Opens rooms one after another on a worker thread (DispatchRunnable kind 6): only the latest task
 * counts, and the room of the previous one is closed before the next opens.
 */
public final class JoinWorker {
    public final Object lock = new Object();
    public final Context context;
    public final Controller controller;
    public boolean closed;
    public boolean running;
    public JoinTask nextTask;
    public JoinTask currentTask;
    public RoomSession activeSession;

    public JoinWorker(Context context, Controller controller) {
        this.context = context;
        this.controller = controller;
    }

    /** Queues a room for request (only the latest counts) and returns its session. */
    public RoomSession submit(SessionWorker request) {
        RoomSession session = new RoomSession();
        session.permit = request.task;
        JoinTask task = new JoinTask(session, request);
        boolean start;
        synchronized (lock) {
            if (closed) {
                session.active.set(false);
                return session;
            }
            if (currentTask != null) {
                currentTask.session.active.set(false);
            }
            currentTask = task;
            nextTask = task;
            start = !running;
            running = true;
        }
        if (start) {
            new Thread(new DispatchRunnable(this, (byte) 6), "Nova-LAN-room").start();
        }
        return session;
    }

    public void close(String reason) {
        RoomSession session;
        synchronized (lock) {
            closed = true;
            nextTask = null;
            session = activeSession;
            activeSession = null;
        }
        if (session != null) {
            controller.closeSession(session, reason);
        }
    }

    /** After the worker loop ends: a task queued while it was ending starts a new loop. */
    public void onDrained() {
        synchronized (lock) {
            if (closed || running || nextTask == null) {
                return;
            }
            running = true;
        }
        new Thread(new DispatchRunnable(this, (byte) 6), "Nova-LAN-room").start();
    }

    /** What opens and closes rooms for the worker. */
    public interface Controller {
        void closeSession(RoomSession session, String reason);

        boolean openRoom(HostConfig config, SessionWorker request, RoomSession session);

        void reportFailure(Throwable error, RoomSession session);
    }
}
