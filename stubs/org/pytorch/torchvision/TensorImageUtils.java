// Stand-in for PyTorch Mobile's org.pytorch.torchvision.TensorImageUtils (pytorch_android_torchvision_lite
// needs the native pytorch library): turns a bitmap into a float32 tensor of shape [1, 3, height, width],
// channels R, G, B one after the other (CHW), each value (channel / 255 - mean) / std.
package org.pytorch.torchvision;

import android.graphics.Bitmap;
import java.nio.FloatBuffer;
import org.pytorch.Tensor;

public final class TensorImageUtils {

    private TensorImageUtils() {
    }

    public static Tensor bitmapToFloat32Tensor(Bitmap bitmap, float[] normMeanRGB, float[] normStdRGB) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int size = width * height;
        int[] pixels = new int[size];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        FloatBuffer buffer = Tensor.allocateFloatBuffer(3 * size);
        for (int i = 0; i < size; i++) {
            int pixel = pixels[i];
            buffer.put(i, (((pixel >> 16) & 0xFF) / 255.0f - normMeanRGB[0]) / normStdRGB[0]);
            buffer.put(size + i, (((pixel >> 8) & 0xFF) / 255.0f - normMeanRGB[1]) / normStdRGB[1]);
            buffer.put(2 * size + i, ((pixel & 0xFF) / 255.0f - normMeanRGB[2]) / normStdRGB[2]);
        }
        return Tensor.fromBlob(buffer, new long[] {1, 3, height, width});
    }
}
