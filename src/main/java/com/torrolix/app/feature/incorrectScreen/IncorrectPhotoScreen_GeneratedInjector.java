/*
 * Declares the hook used to inject fields into an IncorrectPhotoScreen instance.
 */
package com.torrolix.app.feature.incorrectScreen;

public interface IncorrectPhotoScreen_GeneratedInjector {
  void injectIncorrectPhotoScreen(IncorrectPhotoScreen incorrectPhotoScreen);
}
