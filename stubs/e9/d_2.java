// Stand-in: obfuscated Firebase components' ComponentContainer (e9.d_2; firebase is not served).
package e9;

public interface d_2 {
}
