/*
 * Declares the hook the dependency graph calls to inject fields into a BeforeAfterShareScreen.
 */
package com.torrolix.app.feature.editScreen.share;

public interface BeforeAfterShareScreen_GeneratedInjector {
  void injectBeforeAfterShareScreen(BeforeAfterShareScreen beforeAfterShare);
}
