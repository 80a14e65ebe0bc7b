// Stand-in: obfuscated name j0.j_2 of Amplitude's log-event task (not served): run on the client's log
// thread, it records the event; with no Amplitude server in this build the record goes to logcat
// (tag "Amplitude").
package j0;

import android.util.Log;

import org.json.JSONObject;

public final class j_2 implements Runnable {
    private final f_2 client;
    private final String eventType;
    private final JSONObject eventProperties;
    private final long timestamp;

    /**
     * Four of the property objects are dropped, while Amplitude's event keeps them alongside
     * eventProperties.
     */
    public j_2(f_2 client, String eventType, JSONObject eventProperties, JSONObject apiProperties,
            JSONObject userProperties, JSONObject groups, JSONObject groupProperties, long timestamp) {
        this.client = client;
        this.eventType = eventType;
        this.eventProperties = eventProperties;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        Log.d("Amplitude", client.instanceName + " event " + eventType + " " + eventProperties + " at " + timestamp);
    }
}
