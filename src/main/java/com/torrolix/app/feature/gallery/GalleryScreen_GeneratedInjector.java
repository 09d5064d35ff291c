package com.torrolix.app.feature.gallery;

public interface GalleryScreen_GeneratedInjector {
  /**
   * The injection component implements this to fill galleryScreen's injected fields.
   */
  void injectGalleryScreen(GalleryScreen galleryScreen);
}
