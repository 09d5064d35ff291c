/*
 * Declares the hook that fills a BeforeAfterResultPickerScreen's injected dependencies.
 */
package com.torrolix.app.feature.editScreen.result_picker;

public interface BeforeAfterResultPickerScreen_GeneratedInjector {
  void injectBeforeAfterResultPickerScreen(BeforeAfterResultPickerScreen beforeAfterResultPickerScreen);
}
