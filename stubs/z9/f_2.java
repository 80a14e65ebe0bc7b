// Stand-in: obfuscated Firebase heartbeat consumer type (z9.f_2; firebase is not served): only the type
// is used, to ask a container for the set of consumers.
package z9;

public interface f_2 {
}
