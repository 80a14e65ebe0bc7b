package library.version;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import e9.l_2;

public final class ComponentRegistrar2 {
  /**
   * Returns a Component for {@link LibraryVersion}.
   *
   * @param name The library name.
   * @param version The version of the library.
   */
  public static e9.c<?> createLibraryVersionComponent(@NonNull String name, @NonNull String version) {
    // The value is built once here, so a null name or version fails when the component is created.
    LibraryVersionData libraryVersion = new LibraryVersionData(name, version);
    e9.c.b_2 builder = e9.c.a(LibraryVersion.class);
    builder.d = 1;
    builder.e = new e9.b_2(libraryVersion);
    return builder.b();
  }

  /**
   * Returns a Component for {@link LibraryVersion}.
   *
   * <p>The version of the library is obtained calling the extractor, passed as parameter.
   *
   * @param name The library name.
   * @param extractor A non-null implementation of {@link VersionExtractor}.
   */
  public static e9.c<?> createLibraryVersionComponentWithContext(
          @NonNull String name, @NonNull VersionExtractor<Context> extractor) {
    // Unlike the fixed-value variant, the version is computed by ContextVersionFactory.b from the
    // container's Context each time the factory runs. The extractor may return null, which then
    // throws there.
    e9.c.b_2 builder = e9.c.a(LibraryVersion.class);
    builder.d = 1;
    builder.a(new l_2(Context.class, 1, 0));
    builder.e = new ContextVersionFactory(name, extractor);
    return builder.b();
  }

  /**
   * Extracts the version of a library.
   *
   * @param <T> The type {@link VersionExtractor} is expected to fetch the version from.
   */
  public interface VersionExtractor<T> {
    /**
     * Given a valid object, of type T, composed with information to identify the version of the
     * library.
     *
     * @return a String containing the version information of the library.
     */
    @Nullable
    String extractVersion(@NonNull T object);
  }
}
