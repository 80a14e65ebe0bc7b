// Stand-in: Firebase heartbeat consumer type (app.heartbeat.HeartBeatComponent; missing from the copied
// firebase-common code): only the type is used, as the element of the controller's set.
package app.heartbeat;

public interface HeartBeatComponent {
}
