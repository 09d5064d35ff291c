/*
 * Fills LanguagePickerScreen's dataStore field after the screen already exists. injectMembers
 * reads one DataStore from the provider and hands it to injectDataStore, which assigns the field
 * directly, so that field must be visible from this package.
 */
package com.torrolix.app.feature.localization;

import com.torrolix.app.data.DataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LanguagePickerScreen_MembersInjector implements MembersInjector<LanguagePickerScreen> {
  private final Provider<DataStore> dataStoreProvider;

  public LanguagePickerScreen_MembersInjector(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<LanguagePickerScreen> create(
      Provider<DataStore> dataStoreProvider) {
    return new LanguagePickerScreen_MembersInjector(dataStoreProvider);
  }

  @Override
  public void injectMembers(LanguagePickerScreen instance) {
    // The provider is read on each injection, so every screen instance receives whatever the
    // provider returns at that moment.
    injectDataStore(instance, dataStoreProvider.get());
  }

  public static void injectDataStore(LanguagePickerScreen instance, DataStore dataStore) {
    // Overwrites any value already in the field; injecting twice replaces it with the newer
    // DataStore.
    instance.dataStore = dataStore;
  }
}
