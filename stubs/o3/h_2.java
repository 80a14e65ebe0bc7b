// Adapter: obfuscated name o3.h_2 (its member J) -> served dagger.hilt.EntryPoints.get (hilt-core).
package o3;

public final class h_2 {
    private h_2() {
    }

    public static <T> T J(Object component, Class<T> entryPoint) {
        return dagger.hilt.EntryPoints.get(component, entryPoint);
    }
}
