// Stand-in: an obfuscated library provider type p8.f0_2 (Play Core-style internal, not served by this name):
// a() gives the provided value. library.version.MultiTypeHolder implements it.
package p8;

public interface f0_2<T> {
    T a();
}
