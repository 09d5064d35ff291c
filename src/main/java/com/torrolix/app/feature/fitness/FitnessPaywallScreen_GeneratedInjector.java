/*
 * Declares the single method through which a FitnessPaywallScreen instance receives its injected
 * dependencies.
 */
package com.torrolix.app.feature.fitness;

public interface FitnessPaywallScreen_GeneratedInjector {
  void injectFitnessPaywallScreen(FitnessPaywallScreen fitnessPaywallScreen);
}
