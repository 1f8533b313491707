// Bridge: the project's code names javax.inject.Provider under this name.
package gg;

public interface a_2<T> extends javax.inject.Provider<T> {}
