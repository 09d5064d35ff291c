/*
 * Hilt entry point that injects members into the alert dialog fragment.
 */
package com.torrolix.app.view;

public interface AlertDialogScreen_GeneratedInjector {
  void injectAlertDialogScreen(AlertDialogScreen alertDialogScreen);
}
