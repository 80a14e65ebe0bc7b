package library.version;

/**
 * Implemented by UserAgentProvider, which appends registered sources to a fixed prefix.
 */
public interface UserAgent {
    /**
     * Returns the User agent.
     *
     */
    String getUserAgent();
}
