// Stand-in for PyTorch Mobile's org.pytorch.IValue (native library does not load on a desktop JVM):
// a value passed to and returned from Module.forward; here always a tensor.
package org.pytorch;

public final class IValue {

    private final Tensor tensor;

    private IValue(Tensor tensor) {
        this.tensor = tensor;
    }

    public static IValue from(Tensor tensor) {
        return new IValue(tensor);
    }

    /**
     * Never checks the type, unlike PyTorch, whose toTensor throws for non-tensor values.
     */
    public Tensor toTensor() {
        return tensor;
    }
}
