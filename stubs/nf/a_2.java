// Adapter: obfuscated name nf.a_2 -> served dagger.hilt.internal.GeneratedComponent (hilt-core).
package nf;

public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
