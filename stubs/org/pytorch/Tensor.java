// Stand-in for PyTorch Mobile's org.pytorch.Tensor (pytorch_android_lite is served, but its native
// library does not load on a desktop JVM): a tensor of float32 or int64 data with its shape, in Java.
package org.pytorch;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Arrays;

public final class Tensor {

    final long[] shape;
    private final FloatBuffer floatData;
    private final long[] longData;

    private Tensor(long[] shape, FloatBuffer floatData, long[] longData) {
        this.shape = shape.clone();
        this.floatData = floatData;
        this.longData = longData;
    }

    public static FloatBuffer allocateFloatBuffer(int numElements) {
        return ByteBuffer.allocateDirect(numElements * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }

    public static Tensor fromBlob(FloatBuffer data, long[] shape) {
        // PyTorch's fromBlob also requires a direct buffer in native byte order. This stub checks
        // only the element count, so a heap FloatBuffer is accepted here.
        checkSize(data.capacity(), shape);
        return new Tensor(shape, data, null);
    }

    /** An int64 tensor, for the stand-in Module's output. */
    static Tensor ofLongs(long[] data, long[] shape) {
        checkSize(data.length, shape);
        return new Tensor(shape, null, data);
    }

    public float[] getDataAsFloatArray() {
        if (floatData == null) {
            throw new IllegalStateException("Tensor of type int64 cannot return data as float array");
        }
        float[] data = new float[floatData.capacity()];
        FloatBuffer buffer = floatData.duplicate();
        buffer.rewind();
        buffer.get(data);
        return data;
    }

    public long[] getDataAsLongArray() {
        if (longData == null) {
            throw new IllegalStateException("Tensor of type float32 cannot return data as long array");
        }
        return longData.clone();
    }

    private static void checkSize(int size, long[] shape) {
        long elements = 1;
        for (long dimension : shape) {
            elements *= dimension;
        }
        if (elements != size) {
            throw new IllegalArgumentException(
                    "Shape " + Arrays.toString(shape) + " does not match " + size + " elements");
        }
    }
}
