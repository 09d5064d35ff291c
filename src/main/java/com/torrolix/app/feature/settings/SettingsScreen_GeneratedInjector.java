/*
 * Declares the single method an injection component implements to fill the fields of a
 * SettingsScreen.
 */
package com.torrolix.app.feature.settings;

public interface SettingsScreen_GeneratedInjector {
  void injectSettingsScreen(SettingsScreen settingsScreen);
}
