/*
 * Declares one method that receives a ResultScreen instance for injection.
 */
package com.torrolix.app.feature.resultScreen;

public interface ResultScreen_GeneratedInjector {
  void injectResultScreen(ResultScreen resultScreen);
}
