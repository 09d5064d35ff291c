/*
 * Lets the dependency graph inject fields into a TattooScreen instance.
 */
package com.torrolix.app.feature.editScreen.tattoo;

public interface TattooScreen_GeneratedInjector {
  void injectTattooScreen(TattooScreen tattooScreen);
}
