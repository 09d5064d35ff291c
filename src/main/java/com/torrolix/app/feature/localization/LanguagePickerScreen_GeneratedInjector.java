/*
 * Declares the hook used to inject fields into a LanguagePickerScreen instance.
 */
package com.torrolix.app.feature.localization;

public interface LanguagePickerScreen_GeneratedInjector {
  void injectLanguagePickerScreen(LanguagePickerScreen languagePickerScreen);
}
