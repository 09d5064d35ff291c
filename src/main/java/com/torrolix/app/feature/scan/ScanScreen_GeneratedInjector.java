/*
 * Declares the single method an injection component implements to fill the fields of a ScanScreen.
 */
package com.torrolix.app.feature.scan;

public interface ScanScreen_GeneratedInjector {
  void injectScanScreen(ScanScreen scanScreen);
}
