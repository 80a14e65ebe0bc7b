// Stand-in: obfuscated Crashlytics breadcrumb handler i9.a_2 (firebase is not served); the app's merged
// callback only queues and registers it, calling nothing on it.
package i9;

public interface a_2 {
}
