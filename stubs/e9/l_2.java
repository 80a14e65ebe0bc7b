// Stand-in: obfuscated Firebase components' Dependency (e9.l_2; firebase is not served): the type a
// component needs, with its kind (type) and injection mode.
package e9;

public final class l_2 {
    public final Class<?> anInterface;
    public final int type;
    public final int injection;

    public l_2(Class<?> anInterface, int type, int injection) {
        this.anInterface = anInterface;
        this.type = type;
        this.injection = injection;
    }
}
