/*
 * Builds a LibraryVersionData whose version is read from a Context when the component is resolved,
 * rather than fixed up front.
 */
package library.version;

import android.content.Context;

import e9.v_2;

public final class ContextVersionFactory implements e9.f_2 {
  public final String name;
  public final ComponentRegistrar2.VersionExtractor<Context> extractor;

  public ContextVersionFactory(String name, ComponentRegistrar2.VersionExtractor<Context> extractor) {
    this.name = name;
    this.extractor = extractor;
  }

  @Override
  public final Object b(e9.d_2 container) {
    String name = this.name;
    // A null from the extractor makes the LibraryVersionData constructor throw
    // NullPointerException.
    String version = extractor.extractVersion((Context) ((v_2) container).a(Context.class));
    return new LibraryVersionData(name, version);
  }
}
