// Stand-in: the clock of the copied firebase-installations code (time.Clock, missing from the tree): one
// shared instance; the copy reads the system time itself. The int is the R8-merged class's kind.
package time;

public final class Clock {
    public static Clock instance;

    public final int kind;

    public Clock(int kind) {
        this.kind = kind;
    }
}
