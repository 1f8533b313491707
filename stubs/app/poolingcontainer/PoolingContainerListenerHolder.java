package app.poolingcontainer;

// Dead-branch stub: androidx's package-private PoolingContainerListenerHolder under the name CompositeHelper uses (nothing in the app calls it).
public class PoolingContainerListenerHolder {
    /**
     * Empty; androidx calls each listener's onRelease.
     */
    public void onRelease() {
    }
}
