/*
 * Declares the single method through which a FilterPreviewScreen instance receives its injected
 * dependencies.
 */
package com.torrolix.app.feature.filter_preview;

public interface FilterPreviewScreen_GeneratedInjector {
  void injectFilterPreviewScreen(FilterPreviewScreen filterPreviewScreen);
}
