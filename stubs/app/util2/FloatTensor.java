package app.util2;

// Dead-branch stub: the FB SDK model tensor DispatchCallback.onFileReady fills (no rule download ever starts).
public class FloatTensor {
    public final int[] shape;
    public final float[] data;

    public FloatTensor(int[] shape) {
        this.shape = shape;
        int size = 1;
        for (int dimension : shape) {
            size *= dimension;
        }
        this.data = new float[size];
    }
}
