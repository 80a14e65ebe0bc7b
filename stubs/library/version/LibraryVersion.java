// Stand-in: Firebase's LibraryVersion (firebase-common is not served), the base of the copied
// library.version.LibraryVersionData: a library name with its version.
package library.version;

public abstract class LibraryVersion {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
