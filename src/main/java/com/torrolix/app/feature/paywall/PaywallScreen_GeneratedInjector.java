/*
 * Declares one entry point that injects the members of a PaywallScreen.
 */
package com.torrolix.app.feature.paywall;

public interface PaywallScreen_GeneratedInjector {
  void injectPaywallScreen(PaywallScreen paywallScreen);
}
