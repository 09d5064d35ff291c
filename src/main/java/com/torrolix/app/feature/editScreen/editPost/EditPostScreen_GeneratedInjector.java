/*
 * Declares the method that injects dependencies into an EditPostScreen.
 */
package com.torrolix.app.feature.editScreen.editPost;

public interface EditPostScreen_GeneratedInjector {
  void injectEditPostScreen(EditPostScreen editPostScreen);
}
