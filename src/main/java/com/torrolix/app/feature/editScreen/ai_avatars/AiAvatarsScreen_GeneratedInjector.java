/*
 * Declares the method that injects dependencies into an AiAvatarsScreen instance.
 */
package com.torrolix.app.feature.editScreen.ai_avatars;

public interface AiAvatarsScreen_GeneratedInjector {
  void injectAiAvatarsScreen(AiAvatarsScreen aiAvatarsScreen);
}
