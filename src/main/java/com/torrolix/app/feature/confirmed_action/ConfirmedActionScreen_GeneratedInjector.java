/*
 * Declares the method through which an injector fills the dependencies of a ConfirmedActionScreen.
 */
package com.torrolix.app.feature.confirmed_action;

public interface ConfirmedActionScreen_GeneratedInjector {
  void injectConfirmedActionScreen(ConfirmedActionScreen confirmedActionScreen);
}
