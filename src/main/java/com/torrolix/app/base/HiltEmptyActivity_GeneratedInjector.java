/*
 * Declares the injection method for HiltEmptyActivity, which ActivityC implements.
 */
package com.torrolix.app.base;

public interface HiltEmptyActivity_GeneratedInjector {
  void injectHiltEmptyActivity(HiltEmptyActivity hiltEmptyActivity);
}
