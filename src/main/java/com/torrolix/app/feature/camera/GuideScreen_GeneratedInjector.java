/*
 * Declares the hook through which a guide screen receives its injected dependencies.
 */
package com.torrolix.app.feature.camera;

public interface GuideScreen_GeneratedInjector {
  void injectGuideScreen(GuideScreen guideScreen);
}
