/*
 * Declares one method that receives an EditScreen instance for member injection.
 */
package com.torrolix.app.feature.editScreen;

public interface EditScreen_GeneratedInjector {
  void injectEditScreen(EditScreen editScreen);
}
