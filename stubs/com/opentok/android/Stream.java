// Stand-in for OpenTok's Stream (SDK not served): one published stream of a session, as the
// in-process session registry hands it to the other connected sessions.
package com.opentok.android;

public class Stream {
    private final String streamId;
    private final Session session;
    final PublisherKit publisher;

    Stream(String streamId, Session session, PublisherKit publisher) {
        this.streamId = streamId;
        this.session = session;
        this.publisher = publisher;
    }

    public String getStreamId() {
        return streamId;
    }

    public Session getSession() {
        return session;
    }
}
