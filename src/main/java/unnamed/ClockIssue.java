/*
 * Names three clock problems: a negative time, a clock rollback and a deadline overflow.
 */
package unnamed;

public enum ClockIssue {
    NEGATIVE_TIME,
    CLOCK_ROLLBACK,
    DEADLINE_OVERFLOW;

    ClockIssue() {
    }
}
