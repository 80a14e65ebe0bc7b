// Stand-in: obfuscated Firebase components' ComponentFactory (e9.f_2; firebase is not served):
// b(container) creates a component's instance.
package e9;

public interface f_2 {
    Object b(d_2 container);
}
