// Bridge: the shrunk code names javax.inject.Provider under this R8 name.
package gg;

public interface a_2<T> extends javax.inject.Provider<T> {}
