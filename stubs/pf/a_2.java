// Adapter: obfuscated name pf.a_2 -> served javax.inject.Provider (javax.inject:javax.inject:1).
package pf;

public interface a_2<T> extends javax.inject.Provider<T> {
}
