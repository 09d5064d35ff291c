// Stand-in for PyTorch Mobile's org.pytorch.LiteModuleLoader (native library does not load on a
// desktop JVM, and the app's .ptl models are not in the repository; their assets are empty
// placeholders). Tells the model from the file name and returns the matching stand-in Module.
package org.pytorch;

import java.io.File;

public final class LiteModuleLoader {

    private LiteModuleLoader() {
    }

    public static Module load(String modelPath) {
        File file = new File(modelPath);
        if (!file.isFile()) {
            throw new IllegalArgumentException("Model file not found: " + modelPath);
        }
        String name = file.getName();
        if (name.startsWith("GenderClassification")) {
            return new Module(Module.Model.GENDER);
        }
        if (name.startsWith("BodyPartSegmentation")) {
            return new Module(Module.Model.BODY_PARTS);
        }
        throw new IllegalArgumentException("No stand-in for model " + name);
    }
}
