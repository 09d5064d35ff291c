/*
 * Builds EditPostViewModel instances for Dagger from two providers, one for BillingManager and one
 * for FileManager. On every call, get asks each provider for a value and passes both to
 * newInstance, which calls the constructor. create only stores the providers and resolves nothing
 * until get runs.
 */
package com.torrolix.app.feature.editScreen.editPost;

import com.torrolix.app.feature.billing.BillingManager;
import com.torrolix.app.feature.fileManager.FileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditPostViewModel_Factory implements Factory<EditPostViewModel> {
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  public EditPostViewModel_Factory(Provider<BillingManager> billingManagerProvider,
      Provider<FileManager> fileManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public EditPostViewModel get() {
    // Providers are read in the order of the constructor parameters, billing manager first and
    // then file manager.
    return newInstance(billingManagerProvider.get(), fileManagerProvider.get());
  }

  public static EditPostViewModel_Factory create(
      Provider<BillingManager> billingManagerProvider,
      Provider<FileManager> fileManagerProvider) {
    return new EditPostViewModel_Factory(billingManagerProvider, fileManagerProvider);
  }

  public static EditPostViewModel newInstance(BillingManager billingManager,
      FileManager fileManager) {
    return new EditPostViewModel(billingManager, fileManager);
  }
}
