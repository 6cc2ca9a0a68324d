/*
 * Three swipe states: moving start to end, end to start, or settled.
 */
package unnamed;

/**
 * 滑动方向：从起始到末尾、从末尾到起始，或已停止。
 */
public enum DismissDirection {
    StartToEnd,
    EndToStart,
    Settled,
}
