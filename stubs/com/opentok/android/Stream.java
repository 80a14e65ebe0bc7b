// Stand-in for OpenTok's Stream (SDK not served): one published stream of a session, as the
// in-process session registry hands it to the other connected sessions.
package com.opentok.android;

public class Stream {
    private final String streamId;
    final PublisherKit publisher;

    Stream(String streamId, PublisherKit publisher) {
        this.streamId = streamId;
        this.publisher = publisher;
    }

    @Override
    public String toString() {
        return streamId;
    }
}
