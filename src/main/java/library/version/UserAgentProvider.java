/*
 * Builds a user agent string from library versions: a fixed prefix formatted once at construction,
 * followed by the versions the agentSources set holds at the moment getUserAgent is called.
 */
package library.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class UserAgentProvider implements UserAgent{
  public final String userAgentPrefix;
  public final MultiTypeHolder agentSources;

  public UserAgentProvider(
          Set<LibraryVersion> libraryVersions,
          MultiTypeHolder agentSources) {
    this.userAgentPrefix = formatAgents(libraryVersions);
    this.agentSources = agentSources;
  }

  public static String formatAgents(Set<LibraryVersion> libraryVersions) {
    // Joins entries as name/version, separated by single spaces with no trailing space, in the
    // set's iteration order; two entries give "a/1 b/2".
    StringBuilder builder = new StringBuilder();
    Iterator<LibraryVersion> iterator = libraryVersions.iterator();
    while (iterator.hasNext()) {
      LibraryVersion it = iterator.next();
      builder.append(it.getLibraryName());
      builder.append('/');
      builder.append(it.getVersion());

      if (iterator.hasNext()) {
        builder.append(' ');
      }
    }

    return builder.toString();
  }

  @Override
  public String getUserAgent() {
    Set<LibraryVersion> sources;
    synchronized ((Set) agentSources.data) {
      sources = Collections.unmodifiableSet((Set<LibraryVersion>) agentSources.data);
    }
    // With no sources the prefix is returned alone, so no trailing space is added.
    if (sources.isEmpty()) {
      return userAgentPrefix;
    }
    StringBuilder userAgent = new StringBuilder()
            .append(userAgentPrefix).append(' ');
    Set<LibraryVersion> allSources;
    synchronized ((Set) agentSources.data) {
      allSources = Collections.unmodifiableSet((Set<LibraryVersion>) agentSources.data);
    }

    return userAgent.append(formatAgents(allSources)).toString();
  }
}
