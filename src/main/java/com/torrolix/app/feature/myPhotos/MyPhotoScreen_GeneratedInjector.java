/*
 * Declares the method a Dagger component implements to inject members into a MyPhotoScreen
 * instance.
 */
package com.torrolix.app.feature.myPhotos;

public interface MyPhotoScreen_GeneratedInjector {
  void injectMyPhotoScreen(MyPhotoScreen myPhotoScreen);
}
