// Stand-in for PyTorch Mobile's org.pytorch.Module (native library does not load on a desktop JVM, and
// the app's .ptl models are not in the repository). forward computes its output from the input tensor
// [1, 3, H, W] in the shapes the app reads. Both models look at "the subject": the pixels whose colour
// differs from the image's border colours (colours within TOLERANCE per channel that cover at least a
// tenth of the border, plus the commonest one; so a plain backdrop and black padding bars both count
// as background).
//  - GENDER: two floats [male, female] = [0.5 - b/2, 0.5 + b/2], b = mean input value of the subject's
//    pixels (-1..1 with the app's mean/std 0.5): a subject lighter than mid-grey is female, a darker
//    one male; no subject gives [0.5, 0.5] (undefined).
//  - BODY_PARTS: an int64 class map [1, H, W], classes 0..16; 0 (background) outside the subject; inside
//    it, by height t (0 = top, 1 = bottom of the subject's box) and distance d from the box's centre
//    line (1 = its left or right edge): t < 0.13 head (1), < 0.17 neck (6); down to t < 0.55 the
//    outer parts d > 0.6 are arms (biceps/shoulder 3 above t = 0.35, forearm 2 below) and the middle
//    is chest (16) above t = 0.32 and body/belly (7) below; then pants (11) to t < 0.62, hips (8)
//    to t < 0.80 and calf (9) to the bottom. No trousers (12), so the figure passes as unclothed.
package org.pytorch;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

public class Module {

    enum Model { GENDER, BODY_PARTS }

    private static final float TOLERANCE = 0.2f; // about 25 of 255 with mean/std 0.5

    private final Model model;

    Module(Model model) {
        this.model = model;
    }

    public IValue forward(IValue... inputs) {
        Tensor input = inputs[0].toTensor();
        int height = (int) input.shape[input.shape.length - 2];
        int width = (int) input.shape[input.shape.length - 1];
        float[] data = input.getDataAsFloatArray();
        boolean[] subject = subject(data, width, height);
        return IValue.from(model == Model.GENDER ? gender(data, subject) : bodyParts(subject, width, height));
    }

    private static Tensor gender(float[] data, boolean[] subject) {
        int size = subject.length;
        double sum = 0;
        int count = 0;
        for (int i = 0; i < size; i++) {
            if (subject[i]) {
                sum += (data[i] + data[size + i] + data[2 * size + i]) / 3.0;
                count++;
            }
        }
        float brightness = count == 0 ? 0f : (float) (sum / count);
        FloatBuffer scores = Tensor.allocateFloatBuffer(2);
        scores.put(0, 0.5f - brightness / 2);
        scores.put(1, 0.5f + brightness / 2);
        return Tensor.fromBlob(scores, new long[] {1, 2});
    }

    private static Tensor bodyParts(boolean[] subject, int width, int height) {
        long[] classes = new long[width * height];
        int left = width;
        int right = -1;
        int top = height;
        int bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (subject[y * width + x]) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right >= 0) {
            float centreX = (left + right + 1) / 2f;
            float halfWidth = (right + 1 - left) / 2f;
            float boxHeight = bottom + 1 - top;
            for (int y = top; y <= bottom; y++) {
                float t = (y + 0.5f - top) / boxHeight;
                for (int x = left; x <= right; x++) {
                    if (subject[y * width + x]) {
                        float d = Math.abs(x + 0.5f - centreX) / halfWidth;
                        classes[y * width + x] = bodyPart(t, d);
                    }
                }
            }
        }
        return Tensor.ofLongs(classes, new long[] {1, height, width});
    }

    private static long bodyPart(float t, float d) {
        if (t < 0.13f) return 1;       // head
        if (t < 0.17f) return 6;       // neck
        if (t < 0.55f) {
            if (d > 0.6f) return t < 0.35f ? 3 : 2;   // biceps & shoulder, forearm
            return t < 0.32f ? 16 : 7;                // chest, body & belly
        }
        if (t < 0.62f) return 11;      // pants
        if (t < 0.80f) return 8;       // hips
        return 9;                      // calf
    }

    private static boolean[] subject(float[] data, int width, int height) {
        int size = width * height;
        List<float[]> colours = new ArrayList<>();
        List<int[]> counts = new ArrayList<>();
        int total = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (y == 0 || y == height - 1 || x == 0 || x == width - 1) {
                    float[] pixel = pixel(data, size, y * width + x);
                    total++;
                    int match = indexOfClose(colours, pixel);
                    if (match >= 0) {
                        counts.get(match)[0]++;
                    } else {
                        colours.add(pixel);
                        counts.add(new int[] {1});
                    }
                }
            }
        }
        int most = 0;
        for (int[] count : counts) {
            most = Math.max(most, count[0]);
        }
        List<float[]> background = new ArrayList<>();
        for (int i = 0; i < colours.size(); i++) {
            int count = counts.get(i)[0];
            if (count * 10 >= total || count == most) {
                background.add(colours.get(i));
            }
        }
        boolean[] subject = new boolean[size];
        for (int i = 0; i < size; i++) {
            subject[i] = indexOfClose(background, pixel(data, size, i)) < 0;
        }
        return subject;
    }

    private static float[] pixel(float[] data, int size, int i) {
        return new float[] {data[i], data[size + i], data[2 * size + i]};
    }

    private static int indexOfClose(List<float[]> colours, float[] pixel) {
        for (int i = 0; i < colours.size(); i++) {
            float[] colour = colours.get(i);
            if (Math.abs(colour[0] - pixel[0]) <= TOLERANCE
                    && Math.abs(colour[1] - pixel[1]) <= TOLERANCE
                    && Math.abs(colour[2] - pixel[2]) <= TOLERANCE) {
                return i;
            }
        }
        return -1;
    }
}
