/*
 * Declares one method that injects dependencies into a given SupportSuggestionScreen.
 */
package com.torrolix.app.feature.support.suggestion;

public interface SupportSuggestionScreen_GeneratedInjector {
  void injectSupportSuggestionScreen(SupportSuggestionScreen supportSuggestionScreen);
}
