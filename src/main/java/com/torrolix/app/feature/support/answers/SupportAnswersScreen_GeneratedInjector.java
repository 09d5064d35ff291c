/*
 * Declares one method that injects dependencies into a given SupportAnswersScreen.
 */
package com.torrolix.app.feature.support.answers;

public interface SupportAnswersScreen_GeneratedInjector {
  void injectSupportAnswersScreen(SupportAnswersScreen supportAnswersScreen);
}
