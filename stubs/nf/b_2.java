// Adapter: obfuscated name nf.b_2 -> served dagger.hilt.internal.GeneratedComponentManager (hilt-core).
// The code implements either the obfuscated f() or the real generatedComponent(); each one hands on
// to the other, so an implementer overrides exactly one of them.
package nf;

public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    default Object f() {
        return generatedComponent();
    }

    @Override
    default Object generatedComponent() {
        return f();
    }
}
