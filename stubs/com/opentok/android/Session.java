// Stand-in for OpenTok's Session (SDK not served; no video engine here). Sessions live in an
// in-process registry keyed by session id: connect() reports onConnected, publish() makes a Stream
// that every other connected Session of the same id receives through onStreamReceived, and
// disconnect() drops that Stream for them. Listener calls are posted to the main looper, as the
// SDK calls back asynchronously.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Session {
    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError error);
    }

    private static final Map<String, List<Session>> SESSIONS = new HashMap<>();
    private static int nextStreamId = 1;

    private final Context context;
    private final String apiKey;
    private final String sessionId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Stream> ownStreams = new ArrayList<>();
    private final List<SubscriberKit> subscribers = new ArrayList<>();
    private SessionListener sessionListener;
    private boolean connected;
    private boolean paused;
    String lastSignalType;
    String lastSignalData;

    Session(Context context, String apiKey, String sessionId) {
        this.context = context;
        this.apiKey = apiKey;
        this.sessionId = sessionId;
    }

    public static class Builder {
        private final Context context;
        private final String apiKey;
        private final String sessionId;

        public Builder(Context context, String apiKey, String sessionId) {
            this.context = context;
            this.apiKey = apiKey;
            this.sessionId = sessionId;
        }

        public Session build() {
            return new Session(context, apiKey, sessionId);
        }
    }

    public void setSessionListener(SessionListener listener) {
        sessionListener = listener;
    }

    public void connect(String token) {
        if (sessionId == null || token == null) {
            post(() -> {
                if (sessionListener != null) {
                    sessionListener.onError(this, new OpentokError("Invalid session id or token"));
                }
            });
            return;
        }
        List<Stream> existing = new ArrayList<>();
        synchronized (SESSIONS) {
            if (connected) {
                return;
            }
            connected = true;
            // Only Sessions in this process with the same id become peers; the SDK also delivers
            // streams published by clients elsewhere, through its server.
            List<Session> peers = SESSIONS.get(sessionId);
            if (peers == null) {
                peers = new ArrayList<>();
                SESSIONS.put(sessionId, peers);
            }
            for (Session peer : peers) {
                existing.addAll(peer.ownStreams);
            }
            peers.add(this);
        }
        post(() -> {
            if (sessionListener != null) {
                sessionListener.onConnected(this);
                for (Stream stream : existing) {
                    sessionListener.onStreamReceived(this, stream);
                }
            }
        });
    }

    public void publish(PublisherKit publisher) {
        Stream stream;
        List<Session> others = new ArrayList<>();
        synchronized (SESSIONS) {
            if (!connected) {
                post(() -> {
                    PublisherKit.PublisherListener listener = publisher.getPublisherListener();
                    if (listener != null) {
                        listener.onError(publisher, new OpentokError("Session is not connected"));
                    }
                });
                return;
            }
            // Ids count up per process from 1, such as stream-1 then stream-2, where the SDK's
            // stream ids are assigned by its server.
            stream = new Stream("stream-" + (nextStreamId++), publisher);
            publisher.stream = stream;
            ownStreams.add(stream);
            for (Session peer : SESSIONS.get(sessionId)) {
                if (peer != this) {
                    others.add(peer);
                }
            }
        }
        post(() -> {
            PublisherKit.PublisherListener listener = publisher.getPublisherListener();
            if (listener != null) {
                listener.onStreamCreated(publisher, stream);
            }
        });
        for (Session peer : others) {
            peer.post(() -> {
                if (peer.sessionListener != null) {
                    peer.sessionListener.onStreamReceived(peer, stream);
                }
            });
        }
    }

    public void subscribe(SubscriberKit subscriber) {
        // Neither the connection nor the stream is checked, so onConnected follows even while this
        // session is disconnected, where the SDK reports an error instead.
        synchronized (SESSIONS) {
            subscribers.add(subscriber);
        }
        post(() -> {
            SubscriberKit.SubscriberListener listener = subscriber.getSubscriberListener();
            if (listener != null) {
                listener.onConnected(subscriber);
            }
        });
    }

    public void disconnect() {
        List<Stream> dropped;
        List<Session> others = new ArrayList<>();
        synchronized (SESSIONS) {
            if (!connected) {
                return;
            }
            connected = false;
            dropped = new ArrayList<>(ownStreams);
            ownStreams.clear();
            List<Session> peers = SESSIONS.get(sessionId);
            if (peers != null) {
                peers.remove(this);
                others.addAll(peers);
                if (peers.isEmpty()) {
                    SESSIONS.remove(sessionId);
                }
            }
        }
        for (Stream stream : dropped) {
            // The publisher's listener gets no onStreamDestroyed here, while the SDK calls it for
            // a stream that ends with the session.
            stream.publisher.stream = null;
            for (Session peer : others) {
                peer.dropStream(stream);
            }
        }
        post(() -> {
            if (sessionListener != null) {
                sessionListener.onDisconnected(this);
            }
        });
    }

    private void dropStream(Stream stream) {
        List<SubscriberKit> gone = new ArrayList<>();
        synchronized (SESSIONS) {
            for (SubscriberKit subscriber : subscribers) {
                if (subscriber.getStream() == stream) {
                    gone.add(subscriber);
                }
            }
            subscribers.removeAll(gone);
        }
        post(() -> {
            for (SubscriberKit subscriber : gone) {
                SubscriberKit.SubscriberListener listener = subscriber.getSubscriberListener();
                if (listener != null) {
                    listener.onDisconnected(subscriber);
                }
            }
            if (sessionListener != null) {
                sessionListener.onStreamDropped(this, stream);
            }
        });
    }

    public void onPause() {
        // Only a flag that no code reads; the SDK pauses the session's video here.
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }

    /** Entry point the app's merged runnable calls with two Strings (a signal's type and data): keeps them. */
    public static void H(Session session, String type, String data) {
        session.lastSignalType = type;
        session.lastSignalData = data;
    }
}
