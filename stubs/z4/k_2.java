// Stand-in: obfuscated Firebase datatransport uploader z4.k_2 (firebase is not served): only its event store
// c, asked for a transport context's events with L(context).
package z4;

public final class k_2 {
    public final EventStore c;

    public k_2(EventStore c) {
        this.c = c;
    }

    public interface EventStore {
        Object L(t4.r_2 context);
    }
}
