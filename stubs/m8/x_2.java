// Stand-in: an obfuscated library type m8.x_2 (not served by this name): the value a p8.f0_2 provider gives,
// which library.version.MultiTypeHolder wraps in an m8.v1_2; nothing is called on it.
package m8;

public interface x_2 {
}
