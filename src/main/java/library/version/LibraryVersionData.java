/*
 * Immutable name and version pair that rejects null for either field and compares equal to any
 * LibraryVersion whose getters return matching values.
 */
package library.version;

import androidx.annotation.NonNull;

public final class LibraryVersionData extends LibraryVersion {

  /** Returns the name of the library. */
  @NonNull
  @Override
  public String getLibraryName() {
    return libraryName;
  }

  /** Returns the current version of the library. */
  @NonNull
  @Override
  public String getVersion() {
    return version;
  }

  public final String libraryName;
  public final String version;

  public LibraryVersionData(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters so that other LibraryVersion implementations can match this
    // one.
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return (this.libraryName.equals(that.getLibraryName()))
          && (this.version.equals(that.getVersion()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes h = ((1 * 1000003) ^ nameHash) * 1000003 ^ versionHash with int wrap-around, so
    // equal pairs hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= libraryName.hashCode();
    h$ *= 1000003;
    h$ ^= version.hashCode();
    return h$;
  }

  @NonNull
  @Override
  public String toString() {
    return "LibraryVersion{" + "libraryName=" + libraryName + ", version=" + version + "}";
  }
}
