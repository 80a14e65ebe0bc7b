// Stand-in for ExoPlayer's analytics listener as the app's merged callbacks call it (f5.b_2): the
// two calls they make carry no EventTime, so nothing can be handed to the served AnalyticsListener.
package f5;

public interface b_2 {
    void s0();

    void onDrmKeysRestored();
}
