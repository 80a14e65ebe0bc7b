// Stand-in: obfuscated Firebase UserAgentPublisher type (library.version.g_2; firebase-common is not
// served): the user-agent source the heartbeat component asks its container for.
package library.version;

public interface g_2 extends UserAgent {
}
