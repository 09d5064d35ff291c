/*
 * Declares the one method an injector implements to fill in a CropScreen's dependencies.
 */
package com.torrolix.app.feature.editScreen.crop;

public interface CropScreen_GeneratedInjector {
  void injectCropScreen(CropScreen cropScreen);
}
