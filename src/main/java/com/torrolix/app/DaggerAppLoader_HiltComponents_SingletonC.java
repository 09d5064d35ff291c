/*
 * Assembles the application's object graph as a tree of Dagger Hilt components. A root singleton
 * component is built from an ApplicationContextModule, with child components for retained activity
 * state, activities, fragments, views, view models and services. Each child comes from a small
 * builder that takes its one required Android object, checks that it was set, and passes down
 * references to its ancestors. Singleton objects come from an integer-keyed SwitchingProvider
 * wrapped in DoubleCheck, so each is built on its first get() and then reused. View models come
 * from an unwrapped SwitchingProvider, so each get() makes a new one, while activities and
 * fragments hand out a factory that pairs a class-keyed set of view-model names with a fresh
 * ViewModelCBuilder.
 */
package com.torrolix.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.torrolix.app.base.HiltEmptyActivity;
import com.torrolix.app.data.DataStore;
import com.torrolix.app.data.ImageLoader;
import com.torrolix.app.di.AppModule_ProvideBillingManagerFactory;
import com.torrolix.app.di.AppModule_ProvideConnectionStateTrackerFactory;
import com.torrolix.app.di.AppModule_ProvideDataStoreFactory;
import com.torrolix.app.di.AppModule_ProvideFileManagerFactory;
import com.torrolix.app.di.AppModule_ProvideImageLoaderFactory;
import com.torrolix.app.di.MLServiceBindingModule_ProvideBodyPartServiceFactory;
import com.torrolix.app.di.MLServiceBindingModule_ProvideFaceDetectionServiceFactory;
import com.torrolix.app.di.MLServiceBindingModule_ProvideGenderTypeServiceFactory;
import com.torrolix.app.di.MLServiceBindingModule_ProvidePoseDetectionServiceFactory;
import com.torrolix.app.di.MLServiceBindingModule_ProvideSegmentationServiceFactory;
import com.torrolix.app.di.NetworkModule_ApiVersionInterceptorFactory;
import com.torrolix.app.di.NetworkModule_AuthorizationInterceptorFactory;
import com.torrolix.app.di.NetworkModule_DefaultServiceFactory;
import com.torrolix.app.di.NetworkModule_HostInterceptorFactory;
import com.torrolix.app.di.NetworkModule_LoggingInterceptorFactory;
import com.torrolix.app.di.NetworkModule_ProvideBaseUrlFactory;
import com.torrolix.app.di.NetworkModule_ProvideHostConfigOkHttpClientFactory;
import com.torrolix.app.di.NetworkModule_ProvideOkHttpClientFactory;
import com.torrolix.app.di.NetworkModule_ProvideRetrofitFactory;
import com.torrolix.app.di.NetworkModule_ProvideWebSocketClientFactory;
import com.torrolix.app.di.NetworkModule_UserAgentInterceptorFactory;
import com.torrolix.app.di.PyTorchModule_ProvideBodyPartModuleFactory;
import com.torrolix.app.di.PyTorchModule_ProvideGenderTypeModuleFactory;
import com.torrolix.app.di.RepositoryBindingModule_ProvideAiFiltersRepositoryFactory;
import com.torrolix.app.di.RepositoryBindingModule_ProvideBackgroundRepositoryFactory;
import com.torrolix.app.di.RepositoryBindingModule_ProvideCelebRepositoryFactory;
import com.torrolix.app.di.RepositoryBindingModule_ProvideCropRepositoryFactory;
import com.torrolix.app.di.RepositoryBindingModule_ProvideEditorRepositoryFactory;
import com.torrolix.app.di.RepositoryBindingModule_ProvideGalleryRepositoryFactory;
import com.torrolix.app.di.RepositoryBindingModule_ProvideHomeRepositoryFactory;
import com.torrolix.app.di.RepositoryBindingModule_ProvideMainRepositoryFactory;
import com.torrolix.app.di.RepositoryBindingModule_ProvideMlKitRepositoryFactory;
import com.torrolix.app.di.RepositoryBindingModule_ProvideProcessingRepositoryFactory;
import com.torrolix.app.di.RepositoryBindingModule_ProvideScreenshotRepositoryFactory;
import com.torrolix.app.di.RepositoryBindingModule_ProvideSettingsRepositoryFactory;
import com.torrolix.app.di.RepositoryBindingModule_ProvideSupportRepositoryFactory;
import com.torrolix.app.di.RepositoryBindingModule_ProvideTattooBodyPartsRepositoryFactory;
import com.torrolix.app.di.RoomDbModule_ProvideCelebItemDaoFactory;
import com.torrolix.app.di.RoomDbModule_ProvideGalleryItemDaoFactory;
import com.torrolix.app.di.RoomDbModule_ProvideMessageItemDaoFactory;
import com.torrolix.app.di.RoomDbModule_ProvideProcessedItemDaoFactory;
import com.torrolix.app.di.RoomDbModule_ProvideYourDatabaseFactory;
import com.torrolix.app.feature.billing.BillingManager;
import com.torrolix.app.feature.camera.CameraScreen;
import com.torrolix.app.feature.camera.CameraViewModel;
import com.torrolix.app.feature.camera.CameraViewModel_HiltModules;
import com.torrolix.app.feature.camera.GuideScreen;
import com.torrolix.app.feature.camera.RedirectionScreen;
import com.torrolix.app.feature.celebs.CelebRepository;
import com.torrolix.app.feature.celebs.CelebsScreen;
import com.torrolix.app.feature.celebs.CelebsViewModel;
import com.torrolix.app.feature.celebs.CelebsViewModel_HiltModules;
import com.torrolix.app.feature.celebs.preview.CelebPreviewScreen;
import com.torrolix.app.feature.celebs.preview.CelebPreviewViewModel;
import com.torrolix.app.feature.celebs.preview.CelebPreviewViewModel_HiltModules;
import com.torrolix.app.feature.celebs.processing.CelebProcessingScreen;
import com.torrolix.app.feature.celebs.processing.CelebProcessingScreen_MembersInjector;
import com.torrolix.app.feature.celebs.processing.CelebProcessingViewModel;
import com.torrolix.app.feature.celebs.processing.CelebProcessingViewModel_HiltModules;
import com.torrolix.app.feature.confirmed_action.ConfirmedActionScreen;
import com.torrolix.app.feature.demo.DemoListScreen;
import com.torrolix.app.feature.demo.DemoListScreen_MembersInjector;
import com.torrolix.app.feature.demo.DemoProcessingScreen;
import com.torrolix.app.feature.demo.DemoProcessingScreen_MembersInjector;
import com.torrolix.app.feature.demo.DemoProcessingViewModel;
import com.torrolix.app.feature.demo.DemoProcessingViewModel_HiltModules;
import com.torrolix.app.feature.demo.DemoScreen;
import com.torrolix.app.feature.demo.DemoScreen_MembersInjector;
import com.torrolix.app.feature.demo.DemoViewModel;
import com.torrolix.app.feature.demo.DemoViewModel_HiltModules;
import com.torrolix.app.feature.discount.DiscountScreen;
import com.torrolix.app.feature.discount.DiscountScreen_MembersInjector;
import com.torrolix.app.feature.discount.DiscountViewModel;
import com.torrolix.app.feature.discount.DiscountViewModel_HiltModules;
import com.torrolix.app.feature.editScreen.EditScreen;
import com.torrolix.app.feature.editScreen.EditViewModel;
import com.torrolix.app.feature.editScreen.EditViewModel_HiltModules;
import com.torrolix.app.feature.editScreen.EditorRepository;
import com.torrolix.app.feature.editScreen.ai_avatars.AiAvatarsScreen;
import com.torrolix.app.feature.editScreen.ai_avatars.AiAvatarsViewModel;
import com.torrolix.app.feature.editScreen.ai_avatars.AiAvatarsViewModel_HiltModules;
import com.torrolix.app.feature.editScreen.background.BackgroundRepository;
import com.torrolix.app.feature.editScreen.crop.CropRepository;
import com.torrolix.app.feature.editScreen.crop.CropScreen;
import com.torrolix.app.feature.editScreen.crop.CropViewModel;
import com.torrolix.app.feature.editScreen.crop.CropViewModel_HiltModules;
import com.torrolix.app.feature.editScreen.editPost.EditPostScreen;
import com.torrolix.app.feature.editScreen.editPost.EditPostViewModel;
import com.torrolix.app.feature.editScreen.editPost.EditPostViewModel_HiltModules;
import com.torrolix.app.feature.editScreen.filters.AiFiltersRepository;
import com.torrolix.app.feature.editScreen.fullscreen.PreviewFullScreen;
import com.torrolix.app.feature.editScreen.result_picker.BeforeAfterResultPickerScreen;
import com.torrolix.app.feature.editScreen.share.BeforeAfterShareScreen;
import com.torrolix.app.feature.editScreen.share.ShareViewModel;
import com.torrolix.app.feature.editScreen.share.ShareViewModel_HiltModules;
import com.torrolix.app.feature.editScreen.tattoo.TattooBodyPartsRepository;
import com.torrolix.app.feature.editScreen.tattoo.TattooScreen;
import com.torrolix.app.feature.editScreen.tattoo.TattooViewModel;
import com.torrolix.app.feature.editScreen.tattoo.TattooViewModel_HiltModules;
import com.torrolix.app.feature.fileManager.FileManager;
import com.torrolix.app.feature.filter_preview.FilterPreviewScreen;
import com.torrolix.app.feature.fitness.FitnessPaywallScreen;
import com.torrolix.app.feature.fitness.FitnessPaywallScreen_MembersInjector;
import com.torrolix.app.feature.gallery.GalleryRepository;
import com.torrolix.app.feature.gallery.GalleryScreen;
import com.torrolix.app.feature.gallery.GalleryViewModel;
import com.torrolix.app.feature.gallery.GalleryViewModel_HiltModules;
import com.torrolix.app.feature.homeScreen.HomeRepository;
import com.torrolix.app.feature.homeScreen.HomeScreen;
import com.torrolix.app.feature.homeScreen.HomeViewModel;
import com.torrolix.app.feature.homeScreen.HomeViewModel_HiltModules;
import com.torrolix.app.feature.incorrectScreen.IncorrectPhotoScreen;
import com.torrolix.app.feature.internetConnection.ConnectionStateTracker;
import com.torrolix.app.feature.localization.LanguagePickerScreen;
import com.torrolix.app.feature.localization.LanguagePickerScreen_MembersInjector;
import com.torrolix.app.feature.mainScreen.MainScreen;
import com.torrolix.app.feature.mainScreen.MainViewModel;
import com.torrolix.app.feature.mainScreen.MainViewModel_HiltModules;
import com.torrolix.app.feature.mlKit.MlKitRepository;
import com.torrolix.app.feature.mlKit.body_part.BodyPartService;
import com.torrolix.app.feature.mlKit.face.FaceDetectionService;
import com.torrolix.app.feature.mlKit.gender.GenderTypeService;
import com.torrolix.app.feature.mlKit.pose.PoseDetectionService;
import com.torrolix.app.feature.mlKit.segmentation.SegmentationService;
import com.torrolix.app.feature.myPhotos.MyPhotoScreen;
import com.torrolix.app.feature.myPhotos.MyPhotosViewModel;
import com.torrolix.app.feature.myPhotos.MyPhotosViewModel_HiltModules;
import com.torrolix.app.feature.network.ApiService;
import com.torrolix.app.feature.network.WebSocketClient;
import com.torrolix.app.feature.onboarding.OnboardingScreen;
import com.torrolix.app.feature.onboarding.OnboardingScreen_MembersInjector;
import com.torrolix.app.feature.onboarding.OnboardingViewModel;
import com.torrolix.app.feature.onboarding.OnboardingViewModel_HiltModules;
import com.torrolix.app.feature.onboarding.carousel.CarouselScreen;
import com.torrolix.app.feature.onboarding.carousel.CarouselViewModel;
import com.torrolix.app.feature.onboarding.carousel.CarouselViewModel_HiltModules;
import com.torrolix.app.feature.paywall.PaywallScreen;
import com.torrolix.app.feature.paywall.PaywallScreen_MembersInjector;
import com.torrolix.app.feature.paywall.PaywallViewModel;
import com.torrolix.app.feature.paywall.PaywallViewModel_HiltModules;
import com.torrolix.app.feature.previewScreen.PreviewScreen;
import com.torrolix.app.feature.previewScreen.PreviewViewModel;
import com.torrolix.app.feature.previewScreen.PreviewViewModel_HiltModules;
import com.torrolix.app.feature.processingScreen.ProcessingRepository;
import com.torrolix.app.feature.processingScreen.ProcessingScreen;
import com.torrolix.app.feature.processingScreen.ProcessingScreen_MembersInjector;
import com.torrolix.app.feature.processingScreen.ProcessingViewModel;
import com.torrolix.app.feature.processingScreen.ProcessingViewModel_HiltModules;
import com.torrolix.app.feature.resultScreen.ResultScreen;
import com.torrolix.app.feature.roomDb.AppDatabase;
import com.torrolix.app.feature.roomDb.celebDao.CelebItemDao;
import com.torrolix.app.feature.roomDb.galleryDao.GalleryItemDao;
import com.torrolix.app.feature.roomDb.messageDao.MessageItemDao;
import com.torrolix.app.feature.roomDb.processedDao.ProcessedItemDao;
import com.torrolix.app.feature.scan.ScanScreen;
import com.torrolix.app.feature.screenShot.ScreenshotRepository;
import com.torrolix.app.feature.settings.SettingsRepository;
import com.torrolix.app.feature.settings.SettingsScreen;
import com.torrolix.app.feature.settings.SettingsScreen_MembersInjector;
import com.torrolix.app.feature.settings.SettingsViewModel;
import com.torrolix.app.feature.settings.SettingsViewModel_HiltModules;
import com.torrolix.app.feature.splash.AppRepository;
import com.torrolix.app.feature.splash.SplashScreen;
import com.torrolix.app.feature.splash.SplashViewModel;
import com.torrolix.app.feature.splash.SplashViewModel_HiltModules;
import com.torrolix.app.feature.support.SupportRepository;
import com.torrolix.app.feature.support.SupportScreen;
import com.torrolix.app.feature.support.SupportViewModel;
import com.torrolix.app.feature.support.SupportViewModel_HiltModules;
import com.torrolix.app.feature.support.answers.SupportAnswersScreen;
import com.torrolix.app.feature.support.answers.SupportAnswersViewModel;
import com.torrolix.app.feature.support.answers.SupportAnswersViewModel_HiltModules;
import com.torrolix.app.feature.support.suggestion.SupportSuggestionScreen;
import com.torrolix.app.feature.support.suggestion.SupportSuggestionViewModel;
import com.torrolix.app.feature.support.suggestion.SupportSuggestionViewModel_HiltModules;
import com.torrolix.app.view.AlertDialogScreen;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds only the static builder() and the nested component, builder and provider classes. The
 * private constructor keeps the outer class from being instantiated, so all state lives in the
 * nested component objects.
 */
public final class DaggerAppLoader_HiltComponents_SingletonC {
  private DaggerAppLoader_HiltComponents_SingletonC() {
  }

  /**
   * Starts a new graph. The returned Builder holds no module yet, so applicationContextModule(...)
   * must be called before build(); otherwise build() throws from its builder-requirement check.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called, and build() refuses to go on while
     * it is null. After build, SingletonCImpl reads it whenever a binding needs the application
     * Context.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull fails on a null module right here at the setter, so a bad argument is
      // reported where it is passed and does not surface later as a missing requirement in
      // build(). Calling the setter twice keeps the last module.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public AppLoader_HiltComponents.SingletonC build() {
      // Each build() constructs a brand-new SingletonCImpl, because singleton caching lives inside
      // that instance. Two calls on the same Builder therefore yield two independent graphs, each
      // with its own DataStore, BillingManager, database and HTTP clients.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builder for a view hosted by a fragment. FragmentCImpl creates it with the singleton,
   * retained, activity and fragment components already fixed, and the caller supplies only the
   * View.
   */
  private static final class ViewWithFragmentCBuilder implements AppLoader_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Null until view(...) is called; build() refuses to continue without it.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppLoader_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Every build() creates a new component object, so repeated builds from one builder give
      // distinct view components that share the same four ancestors.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Same shape as ViewWithFragmentCBuilder, but for views attached directly to an activity. Its
   * parent chain stops at ActivityCImpl and has no fragment component.
   */
  private static final class ViewCBuilder implements AppLoader_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppLoader_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Collects the two inputs a view-model component needs. ActivityCImpl makes a fresh instance for
   * each factory or builder request, so values set on one builder never carry over into another
   * view-model component.
   */
  private static final class ViewModelCBuilder implements AppLoader_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until set. build() requires both this and viewModelLifecycle, so a view-model component
     * cannot exist without a SavedStateHandle.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // The handle stored here becomes ViewModelCImpl.savedStateHandle. The AiAvatars, Crop, Edit,
      // Preview, Share and Tattoo view models receive it as their first constructor argument.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public AppLoader_HiltComponents.ViewModelC build() {
      // The two requirements are checked in turn. If neither was set, the missing SavedStateHandle
      // is the one reported, because its check runs first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds an activity component under an existing retained component.
   * ActivityRetainedCImpl.activityComponentBuilder() supplies both parents, and the caller
   * supplies the Activity, which build() requires.
   */
  private static final class ActivityCBuilder implements AppLoader_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppLoader_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a fragment component under a given activity component. It is created by
   * ActivityCImpl.fragmentComponentBuilder(), which passes itself in as the activity parent; the
   * caller supplies the Fragment.
   */
  private static final class FragmentCBuilder implements AppLoader_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AppLoader_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Service components hang directly off the singleton component. No retained, activity or
   * fragment parent is passed, so a service can reach only singleton-level bindings.
   */
  private static final class ServiceCBuilder implements AppLoader_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AppLoader_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for a fragment-hosted view. It declares no providers or injection methods of its own
   * and only carries references to the components above it.
   */
  private static final class ViewWithFragmentCImpl extends AppLoader_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment component, one instance per FragmentCBuilder.build(). Each injectX method matches one
   * screen type. Screens with injected fields forward to a private helper that pulls the value
   * from a singleton provider; the rest have empty bodies because nothing is set on them here.
   */
  private static final class FragmentCImpl extends AppLoader_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse their activity's factory. A fragment and its host activity therefore see
      // the same 27 view-model keys and create view-model components under the same
      // ActivityRetainedCImpl.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component down as the parent of any view built inside the fragment,
      // together with the three higher components it already holds.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty body: AiAvatarsScreen receives no fields from this component, so the call succeeds
     * without touching any provider. The other empty inject methods below follow the same rule for
     * their screen types.
     */
    @Override
    public void injectAiAvatarsScreen(AiAvatarsScreen aiAvatarsScreen) {
    }

    @Override
    public void injectAlertDialogScreen(AlertDialogScreen alertDialogScreen) {
    }

    @Override
    public void injectBeforeAfterResultPickerScreen(
        BeforeAfterResultPickerScreen beforeAfterResultPickerScreen) {
    }

    @Override
    public void injectBeforeAfterShareScreen(BeforeAfterShareScreen beforeAfterShareScreen) {
    }

    @Override
    public void injectCameraScreen(CameraScreen cameraScreen) {
    }

    @Override
    public void injectCarouselScreen(CarouselScreen carouselScreen) {
    }

    @Override
    public void injectCelebPreviewScreen(CelebPreviewScreen celebPreviewScreen) {
    }

    @Override
    public void injectCelebProcessingScreen(CelebProcessingScreen celebProcessingScreen) {
      // Forwards to the private helper that writes the shared BillingManager into the screen. The
      // helper returns the same instance, and that return value is discarded here.
      injectCelebProcessingScreen2(celebProcessingScreen);
    }

    @Override
    public void injectCelebsScreen(CelebsScreen celebsScreen) {
    }

    @Override
    public void injectConfirmedActionScreen(ConfirmedActionScreen confirmedActionScreen) {
    }

    @Override
    public void injectCropScreen(CropScreen cropScreen) {
    }

    @Override
    public void injectDemoListScreen(DemoListScreen demoListScreen) {
      // Like the other billing screens, the demo list gets its BillingManager through a helper, so
      // the call order is this override first, then the static injector inside the helper.
      injectDemoListScreen2(demoListScreen);
    }

    @Override
    public void injectDemoProcessingScreen(DemoProcessingScreen demoProcessingScreen) {
      injectDemoProcessingScreen2(demoProcessingScreen);
    }

    @Override
    public void injectDemoScreen(DemoScreen demoScreen) {
      injectDemoScreen2(demoScreen);
    }

    @Override
    public void injectDiscountScreen(DiscountScreen discountScreen) {
      injectDiscountScreen2(discountScreen);
    }

    @Override
    public void injectEditPostScreen(EditPostScreen editPostScreen) {
    }

    @Override
    public void injectEditScreen(EditScreen editScreen) {
    }

    @Override
    public void injectFilterPreviewScreen(FilterPreviewScreen filterPreviewScreen) {
    }

    @Override
    public void injectFitnessPaywallScreen(FitnessPaywallScreen fitnessPaywallScreen) {
      injectFitnessPaywallScreen2(fitnessPaywallScreen);
    }

    @Override
    public void injectGalleryScreen(GalleryScreen galleryScreen) {
    }

    @Override
    public void injectGuideScreen(GuideScreen guideScreen) {
    }

    @Override
    public void injectHomeScreen(HomeScreen homeScreen) {
    }

    @Override
    public void injectIncorrectPhotoScreen(IncorrectPhotoScreen incorrectPhotoScreen) {
    }

    @Override
    public void injectLanguagePickerScreen(LanguagePickerScreen languagePickerScreen) {
      // LanguagePickerScreen is the only screen in this component that is injected with DataStore.
      // Every other non-empty inject method here sets BillingManager, except ProcessingScreen,
      // which gets GalleryRepository.
      injectLanguagePickerScreen2(languagePickerScreen);
    }

    @Override
    public void injectMyPhotoScreen(MyPhotoScreen myPhotoScreen) {
    }

    @Override
    public void injectOnboardingScreen(OnboardingScreen onboardingScreen) {
      injectOnboardingScreen2(onboardingScreen);
    }

    @Override
    public void injectPaywallScreen(PaywallScreen paywallScreen) {
      injectPaywallScreen2(paywallScreen);
    }

    @Override
    public void injectPreviewFullScreen(PreviewFullScreen previewFullScreen) {
    }

    @Override
    public void injectPreviewScreen(PreviewScreen previewScreen) {
    }

    @Override
    public void injectProcessingScreen(ProcessingScreen processingScreen) {
      // Triggers the heaviest singleton chain of any fragment here. The first GalleryRepository
      // request builds the database, two PyTorch modules and four detection services before the
      // screen receives its field.
      injectProcessingScreen2(processingScreen);
    }

    @Override
    public void injectRedirectionScreen(RedirectionScreen redirectionScreen) {
    }

    @Override
    public void injectResultScreen(ResultScreen resultScreen) {
    }

    @Override
    public void injectScanScreen(ScanScreen scanScreen) {
    }

    @Override
    public void injectSettingsScreen(SettingsScreen settingsScreen) {
      injectSettingsScreen2(settingsScreen);
    }

    @Override
    public void injectSupportAnswersScreen(SupportAnswersScreen supportAnswersScreen) {
    }

    @Override
    public void injectSupportScreen(SupportScreen supportScreen) {
    }

    @Override
    public void injectSupportSuggestionScreen(SupportSuggestionScreen supportSuggestionScreen) {
    }

    @Override
    public void injectTattooScreen(TattooScreen tattooScreen) {
    }

    private LanguagePickerScreen injectLanguagePickerScreen2(
        LanguagePickerScreen instance) {
      // provideDataStoreProvider is DoubleCheck-wrapped. The first call anywhere in the graph
      // builds DataStore from the application Context, and every later call, including this one on
      // later screens, returns that same object.
      LanguagePickerScreen_MembersInjector.injectDataStore(instance, singletonCImpl.provideDataStoreProvider.get());
      return instance;
    }

    private FitnessPaywallScreen injectFitnessPaywallScreen2(FitnessPaywallScreen instance) {
      // The first access builds BillingManager through singleton case 0, which itself pulls
      // DataStore (case 1) first. After that, every screen and view model that asks for
      // BillingManager, including the nine fragment helpers here, shares the one instance.
      FitnessPaywallScreen_MembersInjector.injectBillingManager(instance, singletonCImpl.provideBillingManagerProvider.get());
      return instance;
    }

    private DemoListScreen injectDemoListScreen2(DemoListScreen instance) {
      // Same pattern as the other billing helpers: the static injector writes the shared
      // BillingManager into the screen, and the instance is returned unchanged so callers could
      // chain on it.
      DemoListScreen_MembersInjector.injectBillingManager(instance, singletonCImpl.provideBillingManagerProvider.get());
      return instance;
    }

    private DiscountScreen injectDiscountScreen2(DiscountScreen instance) {
      DiscountScreen_MembersInjector.injectBillingManager(instance, singletonCImpl.provideBillingManagerProvider.get());
      return instance;
    }

    private PaywallScreen injectPaywallScreen2(PaywallScreen instance) {
      // If BillingManager's construction throws on first access, the exception propagates out of
      // the paywall's inject call. DoubleCheck has then cached nothing, so the next request tries
      // construction again.
      PaywallScreen_MembersInjector.injectBillingManager(instance, singletonCImpl.provideBillingManagerProvider.get());
      return instance;
    }

    private OnboardingScreen injectOnboardingScreen2(OnboardingScreen instance) {
      OnboardingScreen_MembersInjector.injectBillingManager(instance, singletonCImpl.provideBillingManagerProvider.get());
      return instance;
    }

    private CelebProcessingScreen injectCelebProcessingScreen2(
        CelebProcessingScreen instance) {
      CelebProcessingScreen_MembersInjector.injectBillingManager(instance, singletonCImpl.provideBillingManagerProvider.get());
      return instance;
    }

    private SettingsScreen injectSettingsScreen2(SettingsScreen instance) {
      SettingsScreen_MembersInjector.injectBillingManager(instance, singletonCImpl.provideBillingManagerProvider.get());
      return instance;
    }

    private DemoProcessingScreen injectDemoProcessingScreen2(
        DemoProcessingScreen instance) {
      DemoProcessingScreen_MembersInjector.injectBillingManager(instance, singletonCImpl.provideBillingManagerProvider.get());
      return instance;
    }

    private DemoScreen injectDemoScreen2(DemoScreen instance) {
      DemoScreen_MembersInjector.injectBillingManager(instance, singletonCImpl.provideBillingManagerProvider.get());
      return instance;
    }

    private ProcessingScreen injectProcessingScreen2(ProcessingScreen instance) {
      // Worked chain on first use. GalleryRepository (case 2) asks, in argument order, for
      // ImageLoader (3), FileManager (4), DataStore (1), GalleryItemDao (5, which opens
      // AppDatabase via 6), ProcessedItemDao (7, reusing that cached database), GenderTypeService
      // (8, via Module 9, reusing FileManager), PoseDetectionService (10), FaceDetectionService
      // (11) and BodyPartService (12, via Module 13). Later calls return the cached repository and
      // repeat none of this.
      ProcessingScreen_MembersInjector.injectGalleryRepository(instance, singletonCImpl.provideGalleryRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Component for a view attached straight to an activity. Like the fragment-hosted variant, it
   * only stores its ancestors and defines no bindings.
   */
  private static final class ViewCImpl extends AppLoader_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * View-model component, one per ViewModelCBuilder.build(). It owns one provider per view-model
   * class. These providers are not DoubleCheck-wrapped, so every get() constructs a new view
   * model, while the repositories and managers passed into it are the shared singletons.
   */
  private static final class ViewModelCImpl extends AppLoader_HiltComponents.ViewModelC {
    /**
     * Read by the view-model SwitchingProvider at get() time, not at construction, for cases 0, 6,
     * 11, 18, 21 and 26. The remaining view models never see the handle.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each of these 27 fields is assigned exactly once by initialize or initialize2 and afterwards
     * only read, by getHiltViewModelMap.
     */
    private Provider<AiAvatarsViewModel> aiAvatarsViewModelProvider;

    private Provider<CameraViewModel> cameraViewModelProvider;

    private Provider<CarouselViewModel> carouselViewModelProvider;

    private Provider<CelebPreviewViewModel> celebPreviewViewModelProvider;

    private Provider<CelebProcessingViewModel> celebProcessingViewModelProvider;

    private Provider<CelebsViewModel> celebsViewModelProvider;

    private Provider<CropViewModel> cropViewModelProvider;

    private Provider<DemoProcessingViewModel> demoProcessingViewModelProvider;

    private Provider<DemoViewModel> demoViewModelProvider;

    private Provider<DiscountViewModel> discountViewModelProvider;

    private Provider<EditPostViewModel> editPostViewModelProvider;

    private Provider<EditViewModel> editViewModelProvider;

    private Provider<GalleryViewModel> galleryViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MyPhotosViewModel> myPhotosViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<PaywallViewModel> paywallViewModelProvider;

    private Provider<PreviewViewModel> previewViewModelProvider;

    private Provider<ProcessingViewModel> processingViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<ShareViewModel> shareViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<SupportAnswersViewModel> supportAnswersViewModelProvider;

    private Provider<SupportSuggestionViewModel> supportSuggestionViewModelProvider;

    private Provider<SupportViewModel> supportViewModelProvider;

    private Provider<TattooViewModel> tattooViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // initialize sets ids 0 to 21 and initialize2 sets ids 22 to 26. Together they fill all 27
      // provider fields before the constructor returns, so a map built after construction never
      // holds a null provider.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The trailing number selects the case in SwitchingProvider.get(); here 0 picks the
      // AiAvatarsViewModel constructor. The (T) cast there is unchecked under erasure, so pairing
      // a field with the wrong id would not fail inside get(). It would only fail later, where the
      // result is used as the expected class.
      this.aiAvatarsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.cameraViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.carouselViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.celebPreviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.celebProcessingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.celebsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.cropViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.demoProcessingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.demoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.discountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.editPostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.editViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.galleryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.myPhotosViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.paywallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.previewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.processingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.shareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Continues the numbering from initialize: ids 22 to 26 select the Splash, SupportAnswers,
      // SupportSuggestion, Support and Tattoo cases.
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.supportAnswersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.supportSuggestionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.supportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.tattooViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Returns an empty immutable map: no view-model class is registered here with an assisted
      // factory.
      return ImmutableMap.<Class<?>, Object>of();
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new 27-entry map on every call. It is keyed by fully qualified class-name strings
      // and wrapped in LazyClassKeyMap so callers can look entries up by Class. The raw (Provider)
      // casts let each typed provider sit in a map of Provider<ViewModel>.
      // ImmutableMap.Builder.build() throws if a key repeats, so adding a view model means adding
      // one distinct name, one provider field, one id and one switch case.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(27).put(LazyClassKeyProvider.com_torrolix_app_feature_editScreen_ai_avatars_AiAvatarsViewModel, ((Provider) aiAvatarsViewModelProvider)).put(LazyClassKeyProvider.com_torrolix_app_feature_camera_CameraViewModel, ((Provider) cameraViewModelProvider)).put(LazyClassKeyProvider.com_torrolix_app_feature_onboarding_carousel_CarouselViewModel, ((Provider) carouselViewModelProvider)).put(LazyClassKeyProvider.com_torrolix_app_feature_celebs_preview_CelebPreviewViewModel, ((Provider) celebPreviewViewModelProvider)).put(LazyClassKeyProvider.com_torrolix_app_feature_celebs_processing_CelebProcessingViewModel, ((Provider) celebProcessingViewModelProvider)).put(LazyClassKeyProvider.com_torrolix_app_feature_celebs_CelebsViewModel, ((Provider) celebsViewModelProvider)).put(LazyClassKeyProvider.com_torrolix_app_feature_editScreen_crop_CropViewModel, ((Provider) cropViewModelProvider)).put(LazyClassKeyProvider.com_torrolix_app_feature_demo_DemoProcessingViewModel, ((Provider) demoProcessingViewModelProvider)).put(LazyClassKeyProvider.com_torrolix_app_feature_demo_DemoViewModel, ((Provider) demoViewModelProvider)).put(LazyClassKeyProvider.com_torrolix_app_feature_discount_DiscountViewModel, ((Provider) discountViewModelProvider)).put(LazyClassKeyProvider.com_torrolix_app_feature_editScreen_editPost_EditPostViewModel, ((Provider) editPostViewModelProvider)).put(LazyClassKeyProvider.com_torrolix_app_feature_editScreen_EditViewModel, ((Provider) editViewModelProvider)).put(LazyClassKeyProvider.com_torrolix_app_feature_gallery_GalleryViewModel, ((Provider) galleryViewModelProvider)).put(LazyClassKeyProvider.com_torrolix_app_feature_homeScreen_HomeViewModel, ((Provider) homeViewModelProvider)).put(LazyClassKeyProvider.com_torrolix_app_feature_mainScreen_MainViewModel, ((Provider) mainViewModelProvider)).put(LazyClassKeyProvider.com_torrolix_app_feature_myPhotos_MyPhotosViewModel, ((Provider) myPhotosViewModelProvider)).put(LazyClassKeyProvider.com_torrolix_app_feature_onboarding_OnboardingViewModel, ((Provider) onboardingViewModelProvider)).put(LazyClassKeyProvider.com_torrolix_app_feature_paywall_PaywallViewModel, ((Provider) paywallViewModelProvider)).put(LazyClassKeyProvider.com_torrolix_app_feature_previewScreen_PreviewViewModel, ((Provider) previewViewModelProvider)).put(LazyClassKeyProvider.com_torrolix_app_feature_processingScreen_ProcessingViewModel, ((Provider) processingViewModelProvider)).put(LazyClassKeyProvider.com_torrolix_app_feature_settings_SettingsViewModel, ((Provider) settingsViewModelProvider)).put(LazyClassKeyProvider.com_torrolix_app_feature_editScreen_share_ShareViewModel, ((Provider) shareViewModelProvider)).put(LazyClassKeyProvider.com_torrolix_app_feature_splash_SplashViewModel, ((Provider) splashViewModelProvider)).put(LazyClassKeyProvider.com_torrolix_app_feature_support_answers_SupportAnswersViewModel, ((Provider) supportAnswersViewModelProvider)).put(LazyClassKeyProvider.com_torrolix_app_feature_support_suggestion_SupportSuggestionViewModel, ((Provider) supportSuggestionViewModelProvider)).put(LazyClassKeyProvider.com_torrolix_app_feature_support_SupportViewModel, ((Provider) supportViewModelProvider)).put(LazyClassKeyProvider.com_torrolix_app_feature_editScreen_tattoo_TattooViewModel, ((Provider) tattooViewModelProvider)).build());
    }

    /**
     * Holds each view-model class's fully qualified name as a String. LazyClassKeyMap matches a
     * Class lookup against these names, so a string that differs from the real class name leaves
     * that entry unreachable.
     */
    private static final class LazyClassKeyProvider {
      /**
       * The spelling must match MainViewModel's package and class exactly, including case. The
       * same string appears in ActivityCImpl's table, and the two must agree.
       */
      static String com_torrolix_app_feature_mainScreen_MainViewModel = "com.torrolix.app.feature.mainScreen.MainViewModel";

      static String com_torrolix_app_feature_celebs_CelebsViewModel = "com.torrolix.app.feature.celebs.CelebsViewModel";

      static String com_torrolix_app_feature_camera_CameraViewModel = "com.torrolix.app.feature.camera.CameraViewModel";

      static String com_torrolix_app_feature_previewScreen_PreviewViewModel = "com.torrolix.app.feature.previewScreen.PreviewViewModel";

      static String com_torrolix_app_feature_splash_SplashViewModel = "com.torrolix.app.feature.splash.SplashViewModel";

      static String com_torrolix_app_feature_gallery_GalleryViewModel = "com.torrolix.app.feature.gallery.GalleryViewModel";

      static String com_torrolix_app_feature_homeScreen_HomeViewModel = "com.torrolix.app.feature.homeScreen.HomeViewModel";

      static String com_torrolix_app_feature_paywall_PaywallViewModel = "com.torrolix.app.feature.paywall.PaywallViewModel";

      static String com_torrolix_app_feature_settings_SettingsViewModel = "com.torrolix.app.feature.settings.SettingsViewModel";

      static String com_torrolix_app_feature_editScreen_ai_avatars_AiAvatarsViewModel = "com.torrolix.app.feature.editScreen.ai_avatars.AiAvatarsViewModel";

      static String com_torrolix_app_feature_myPhotos_MyPhotosViewModel = "com.torrolix.app.feature.myPhotos.MyPhotosViewModel";

      static String com_torrolix_app_feature_editScreen_tattoo_TattooViewModel = "com.torrolix.app.feature.editScreen.tattoo.TattooViewModel";

      static String com_torrolix_app_feature_editScreen_crop_CropViewModel = "com.torrolix.app.feature.editScreen.crop.CropViewModel";

      static String com_torrolix_app_feature_discount_DiscountViewModel = "com.torrolix.app.feature.discount.DiscountViewModel";

      static String com_torrolix_app_feature_demo_DemoProcessingViewModel = "com.torrolix.app.feature.demo.DemoProcessingViewModel";

      static String com_torrolix_app_feature_celebs_processing_CelebProcessingViewModel = "com.torrolix.app.feature.celebs.processing.CelebProcessingViewModel";

      static String com_torrolix_app_feature_support_SupportViewModel = "com.torrolix.app.feature.support.SupportViewModel";

      static String com_torrolix_app_feature_support_answers_SupportAnswersViewModel = "com.torrolix.app.feature.support.answers.SupportAnswersViewModel";

      static String com_torrolix_app_feature_editScreen_editPost_EditPostViewModel = "com.torrolix.app.feature.editScreen.editPost.EditPostViewModel";

      static String com_torrolix_app_feature_demo_DemoViewModel = "com.torrolix.app.feature.demo.DemoViewModel";

      static String com_torrolix_app_feature_support_suggestion_SupportSuggestionViewModel = "com.torrolix.app.feature.support.suggestion.SupportSuggestionViewModel";

      static String com_torrolix_app_feature_editScreen_EditViewModel = "com.torrolix.app.feature.editScreen.EditViewModel";

      static String com_torrolix_app_feature_editScreen_share_ShareViewModel = "com.torrolix.app.feature.editScreen.share.ShareViewModel";

      static String com_torrolix_app_feature_processingScreen_ProcessingViewModel = "com.torrolix.app.feature.processingScreen.ProcessingViewModel";

      static String com_torrolix_app_feature_celebs_preview_CelebPreviewViewModel = "com.torrolix.app.feature.celebs.preview.CelebPreviewViewModel";

      static String com_torrolix_app_feature_onboarding_carousel_CarouselViewModel = "com.torrolix.app.feature.onboarding.carousel.CarouselViewModel";

      static String com_torrolix_app_feature_onboarding_OnboardingViewModel = "com.torrolix.app.feature.onboarding.OnboardingViewModel";

      HomeViewModel com_torrolix_app_feature_homeScreen_HomeViewModel2;

      MyPhotosViewModel com_torrolix_app_feature_myPhotos_MyPhotosViewModel2;

      GalleryViewModel com_torrolix_app_feature_gallery_GalleryViewModel2;

      SettingsViewModel com_torrolix_app_feature_settings_SettingsViewModel2;

      MainViewModel com_torrolix_app_feature_mainScreen_MainViewModel2;

      PreviewViewModel com_torrolix_app_feature_previewScreen_PreviewViewModel2;

      DemoViewModel com_torrolix_app_feature_demo_DemoViewModel2;

      OnboardingViewModel com_torrolix_app_feature_onboarding_OnboardingViewModel2;

      CelebsViewModel com_torrolix_app_feature_celebs_CelebsViewModel2;

      SupportSuggestionViewModel com_torrolix_app_feature_support_suggestion_SupportSuggestionViewModel2;

      PaywallViewModel com_torrolix_app_feature_paywall_PaywallViewModel2;

      SupportAnswersViewModel com_torrolix_app_feature_support_answers_SupportAnswersViewModel2;

      AiAvatarsViewModel com_torrolix_app_feature_editScreen_ai_avatars_AiAvatarsViewModel2;

      TattooViewModel com_torrolix_app_feature_editScreen_tattoo_TattooViewModel2;

      CelebProcessingViewModel com_torrolix_app_feature_celebs_processing_CelebProcessingViewModel2;

      ProcessingViewModel com_torrolix_app_feature_processingScreen_ProcessingViewModel2;

      DiscountViewModel com_torrolix_app_feature_discount_DiscountViewModel2;

      CelebPreviewViewModel com_torrolix_app_feature_celebs_preview_CelebPreviewViewModel2;

      CarouselViewModel com_torrolix_app_feature_onboarding_carousel_CarouselViewModel2;

      CameraViewModel com_torrolix_app_feature_camera_CameraViewModel2;

      CropViewModel com_torrolix_app_feature_editScreen_crop_CropViewModel2;

      EditPostViewModel com_torrolix_app_feature_editScreen_editPost_EditPostViewModel2;

      SupportViewModel com_torrolix_app_feature_support_SupportViewModel2;

      SplashViewModel com_torrolix_app_feature_splash_SplashViewModel2;

      DemoProcessingViewModel com_torrolix_app_feature_demo_DemoProcessingViewModel2;

      EditViewModel com_torrolix_app_feature_editScreen_EditViewModel2;

      ShareViewModel com_torrolix_app_feature_editScreen_share_ShareViewModel2;
    }
  }

  /**
   * Activity component. It is the parent for fragments, views and view models, and serves the
   * view-model factory and key set for its activity. It keeps references only to the singleton and
   * retained components.
   */
  private static final class ActivityCImpl extends AppLoader_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the key map with a new ViewModelCBuilder tied to this activity's retained
      // component. View models created through the returned factory therefore draw on the same
      // ActivityRetainedCImpl that made this activity component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Returns a fresh map of the same 27 class names used by ViewModelCImpl.getHiltViewModelMap,
      // each paired with the Boolean from that view model's KeyModule.provide(). The two lists are
      // kept separately, one per LazyClassKeyProvider copy, and must name the same classes; a
      // class present here but missing there would have a key and no provider.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(27).put(LazyClassKeyProvider.com_torrolix_app_feature_editScreen_ai_avatars_AiAvatarsViewModel, AiAvatarsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torrolix_app_feature_camera_CameraViewModel, CameraViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torrolix_app_feature_onboarding_carousel_CarouselViewModel, CarouselViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torrolix_app_feature_celebs_preview_CelebPreviewViewModel, CelebPreviewViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torrolix_app_feature_celebs_processing_CelebProcessingViewModel, CelebProcessingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torrolix_app_feature_celebs_CelebsViewModel, CelebsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torrolix_app_feature_editScreen_crop_CropViewModel, CropViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torrolix_app_feature_demo_DemoProcessingViewModel, DemoProcessingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torrolix_app_feature_demo_DemoViewModel, DemoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torrolix_app_feature_discount_DiscountViewModel, DiscountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torrolix_app_feature_editScreen_editPost_EditPostViewModel, EditPostViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torrolix_app_feature_editScreen_EditViewModel, EditViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torrolix_app_feature_gallery_GalleryViewModel, GalleryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torrolix_app_feature_homeScreen_HomeViewModel, HomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torrolix_app_feature_mainScreen_MainViewModel, MainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torrolix_app_feature_myPhotos_MyPhotosViewModel, MyPhotosViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torrolix_app_feature_onboarding_OnboardingViewModel, OnboardingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torrolix_app_feature_paywall_PaywallViewModel, PaywallViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torrolix_app_feature_previewScreen_PreviewViewModel, PreviewViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torrolix_app_feature_processingScreen_ProcessingViewModel, ProcessingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torrolix_app_feature_settings_SettingsViewModel, SettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torrolix_app_feature_editScreen_share_ShareViewModel, ShareViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torrolix_app_feature_splash_SplashViewModel, SplashViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torrolix_app_feature_support_answers_SupportAnswersViewModel, SupportAnswersViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torrolix_app_feature_support_suggestion_SupportSuggestionViewModel, SupportSuggestionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torrolix_app_feature_support_SupportViewModel, SupportViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torrolix_app_feature_editScreen_tattoo_TattooViewModel, TattooViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Creates a new builder on every call and caches nothing between calls, so each caller gets
      // its own SavedStateHandle and lifecycle slots.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Makes this activity component the parent of the fragment component that the builder will
      // create.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty: HiltEmptyActivity, MainScreen and SplashScreen receive no fields from this component.
     */
    @Override
    public void injectHiltEmptyActivity(HiltEmptyActivity hiltEmptyActivity) {
    }

    @Override
    public void injectMainScreen(MainScreen mainScreen) {
    }

    @Override
    public void injectSplashScreen(SplashScreen splashScreen) {
    }

    /**
     * Copy of the view-model name table that is private to ActivityCImpl. Its strings must match
     * the copy inside ViewModelCImpl, because both key sets describe the same 27 classes.
     */
    private static final class LazyClassKeyProvider {
      static String com_torrolix_app_feature_mainScreen_MainViewModel = "com.torrolix.app.feature.mainScreen.MainViewModel";

      static String com_torrolix_app_feature_celebs_CelebsViewModel = "com.torrolix.app.feature.celebs.CelebsViewModel";

      static String com_torrolix_app_feature_camera_CameraViewModel = "com.torrolix.app.feature.camera.CameraViewModel";

      static String com_torrolix_app_feature_previewScreen_PreviewViewModel = "com.torrolix.app.feature.previewScreen.PreviewViewModel";

      static String com_torrolix_app_feature_splash_SplashViewModel = "com.torrolix.app.feature.splash.SplashViewModel";

      static String com_torrolix_app_feature_gallery_GalleryViewModel = "com.torrolix.app.feature.gallery.GalleryViewModel";

      static String com_torrolix_app_feature_homeScreen_HomeViewModel = "com.torrolix.app.feature.homeScreen.HomeViewModel";

      static String com_torrolix_app_feature_paywall_PaywallViewModel = "com.torrolix.app.feature.paywall.PaywallViewModel";

      static String com_torrolix_app_feature_settings_SettingsViewModel = "com.torrolix.app.feature.settings.SettingsViewModel";

      static String com_torrolix_app_feature_editScreen_ai_avatars_AiAvatarsViewModel = "com.torrolix.app.feature.editScreen.ai_avatars.AiAvatarsViewModel";

      static String com_torrolix_app_feature_myPhotos_MyPhotosViewModel = "com.torrolix.app.feature.myPhotos.MyPhotosViewModel";

      static String com_torrolix_app_feature_editScreen_tattoo_TattooViewModel = "com.torrolix.app.feature.editScreen.tattoo.TattooViewModel";

      static String com_torrolix_app_feature_editScreen_crop_CropViewModel = "com.torrolix.app.feature.editScreen.crop.CropViewModel";

      static String com_torrolix_app_feature_discount_DiscountViewModel = "com.torrolix.app.feature.discount.DiscountViewModel";

      static String com_torrolix_app_feature_demo_DemoProcessingViewModel = "com.torrolix.app.feature.demo.DemoProcessingViewModel";

      static String com_torrolix_app_feature_celebs_processing_CelebProcessingViewModel = "com.torrolix.app.feature.celebs.processing.CelebProcessingViewModel";

      static String com_torrolix_app_feature_support_SupportViewModel = "com.torrolix.app.feature.support.SupportViewModel";

      static String com_torrolix_app_feature_support_answers_SupportAnswersViewModel = "com.torrolix.app.feature.support.answers.SupportAnswersViewModel";

      static String com_torrolix_app_feature_editScreen_editPost_EditPostViewModel = "com.torrolix.app.feature.editScreen.editPost.EditPostViewModel";

      static String com_torrolix_app_feature_demo_DemoViewModel = "com.torrolix.app.feature.demo.DemoViewModel";

      static String com_torrolix_app_feature_support_suggestion_SupportSuggestionViewModel = "com.torrolix.app.feature.support.suggestion.SupportSuggestionViewModel";

      static String com_torrolix_app_feature_editScreen_EditViewModel = "com.torrolix.app.feature.editScreen.EditViewModel";

      static String com_torrolix_app_feature_editScreen_share_ShareViewModel = "com.torrolix.app.feature.editScreen.share.ShareViewModel";

      static String com_torrolix_app_feature_processingScreen_ProcessingViewModel = "com.torrolix.app.feature.processingScreen.ProcessingViewModel";

      static String com_torrolix_app_feature_celebs_preview_CelebPreviewViewModel = "com.torrolix.app.feature.celebs.preview.CelebPreviewViewModel";

      static String com_torrolix_app_feature_onboarding_carousel_CarouselViewModel = "com.torrolix.app.feature.onboarding.carousel.CarouselViewModel";

      static String com_torrolix_app_feature_onboarding_OnboardingViewModel = "com.torrolix.app.feature.onboarding.OnboardingViewModel";

      HomeViewModel com_torrolix_app_feature_homeScreen_HomeViewModel2;

      MyPhotosViewModel com_torrolix_app_feature_myPhotos_MyPhotosViewModel2;

      GalleryViewModel com_torrolix_app_feature_gallery_GalleryViewModel2;

      SettingsViewModel com_torrolix_app_feature_settings_SettingsViewModel2;

      MainViewModel com_torrolix_app_feature_mainScreen_MainViewModel2;

      PreviewViewModel com_torrolix_app_feature_previewScreen_PreviewViewModel2;

      DemoViewModel com_torrolix_app_feature_demo_DemoViewModel2;

      OnboardingViewModel com_torrolix_app_feature_onboarding_OnboardingViewModel2;

      CelebsViewModel com_torrolix_app_feature_celebs_CelebsViewModel2;

      SupportSuggestionViewModel com_torrolix_app_feature_support_suggestion_SupportSuggestionViewModel2;

      PaywallViewModel com_torrolix_app_feature_paywall_PaywallViewModel2;

      SupportAnswersViewModel com_torrolix_app_feature_support_answers_SupportAnswersViewModel2;

      AiAvatarsViewModel com_torrolix_app_feature_editScreen_ai_avatars_AiAvatarsViewModel2;

      TattooViewModel com_torrolix_app_feature_editScreen_tattoo_TattooViewModel2;

      CelebProcessingViewModel com_torrolix_app_feature_celebs_processing_CelebProcessingViewModel2;

      ProcessingViewModel com_torrolix_app_feature_processingScreen_ProcessingViewModel2;

      DiscountViewModel com_torrolix_app_feature_discount_DiscountViewModel2;

      CelebPreviewViewModel com_torrolix_app_feature_celebs_preview_CelebPreviewViewModel2;

      CarouselViewModel com_torrolix_app_feature_onboarding_carousel_CarouselViewModel2;

      CameraViewModel com_torrolix_app_feature_camera_CameraViewModel2;

      CropViewModel com_torrolix_app_feature_editScreen_crop_CropViewModel2;

      EditPostViewModel com_torrolix_app_feature_editScreen_editPost_EditPostViewModel2;

      SupportViewModel com_torrolix_app_feature_support_SupportViewModel2;

      SplashViewModel com_torrolix_app_feature_splash_SplashViewModel2;

      DemoProcessingViewModel com_torrolix_app_feature_demo_DemoProcessingViewModel2;

      EditViewModel com_torrolix_app_feature_editScreen_EditViewModel2;

      ShareViewModel com_torrolix_app_feature_editScreen_share_ShareViewModel2;
    }
  }

  /**
   * Service component. It holds only the singleton parent and adds no bindings, so a service gets
   * nothing beyond what the singleton graph offers.
   */
  private static final class ServiceCImpl extends AppLoader_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Creates view models by integer id. One instance exists per provider field in ViewModelCImpl,
   * and each remembers the three components it needs and the id chosen in initialize or
   * initialize2.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl;

    /**
     * Ranges from 0 to 26 as assigned in ViewModelCImpl; any other value reaches the default
     * branch.
     */
    private final int id;

    SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ViewModelCImpl viewModelCImpl, int id) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.viewModelCImpl = viewModelCImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Every case builds with new and fetches its dependencies at that moment. The singleton
      // graph is therefore touched only when a given view model is requested, not when the
      // view-model component is built.
      switch (id) {
        case 0: // com.torrolix.app.feature.editScreen.ai_avatars.AiAvatarsViewModel 
        // Arguments are positional and must match the AiAvatarsViewModel constructor order:
        // handle, BillingManager, AiFiltersRepository, EditorRepository. Java evaluates them left
        // to right, so if nothing is cached yet, BillingManager is built before the network stack
        // that AiFiltersRepository needs.
        return (T) new AiAvatarsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideBillingManagerProvider.get(), singletonCImpl.provideAiFiltersRepositoryProvider.get(), singletonCImpl.provideEditorRepositoryProvider.get());

        case 1: // com.torrolix.app.feature.camera.CameraViewModel 
        // MlKitRepository (singleton case 27) is the broadest dependency here. Its first request
        // builds the network stack and all five detection services, including segmentation.
        return (T) new CameraViewModel(singletonCImpl.provideMlKitRepositoryProvider.get(), singletonCImpl.provideSettingsRepositoryProvider.get());

        case 2: // com.torrolix.app.feature.onboarding.carousel.CarouselViewModel 
        // Takes no arguments, so a get() on this id touches no other provider. The Demo, Discount
        // and Onboarding cases below behave the same way.
        return (T) new CarouselViewModel();

        case 3: // com.torrolix.app.feature.celebs.preview.CelebPreviewViewModel 
        return (T) new CelebPreviewViewModel(singletonCImpl.provideScreenshotRepositoryProvider.get());

        case 4: // com.torrolix.app.feature.celebs.processing.CelebProcessingViewModel 
        // FileManager is cached, so this view model, EditViewModel, EditPostViewModel and
        // PreviewViewModel all receive the same FileManager object.
        return (T) new CelebProcessingViewModel(singletonCImpl.provideScreenshotRepositoryProvider.get(), singletonCImpl.provideBillingManagerProvider.get(), singletonCImpl.provideFileManagerProvider.get());

        case 5: // com.torrolix.app.feature.celebs.CelebsViewModel 
        return (T) new CelebsViewModel(singletonCImpl.provideCelebRepositoryProvider.get());

        case 6: // com.torrolix.app.feature.editScreen.crop.CropViewModel 
        return (T) new CropViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideBillingManagerProvider.get(), singletonCImpl.provideEditorRepositoryProvider.get(), singletonCImpl.provideCropRepositoryProvider.get());

        case 7: // com.torrolix.app.feature.demo.DemoProcessingViewModel 
        return (T) new DemoProcessingViewModel(singletonCImpl.provideProcessingRepositoryProvider.get());

        case 8: // com.torrolix.app.feature.demo.DemoViewModel 
        return (T) new DemoViewModel();

        case 9: // com.torrolix.app.feature.discount.DiscountViewModel 
        return (T) new DiscountViewModel();

        case 10: // com.torrolix.app.feature.editScreen.editPost.EditPostViewModel 
        return (T) new EditPostViewModel(singletonCImpl.provideBillingManagerProvider.get(), singletonCImpl.provideFileManagerProvider.get());

        case 11: // com.torrolix.app.feature.editScreen.EditViewModel 
        // Largest constructor here, with six arguments. Worked first-request trace: BillingManager
        // (which builds DataStore), FileManager, then EditorRepository (singleton case 26, which
        // builds MlKitRepository, AiFiltersRepository and TattooBodyPartsRepository), then
        // BackgroundRepository (Context plus ApiService). Last comes AiFiltersRepository again,
        // which by then is cached and returned as-is.
        return (T) new EditViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideBillingManagerProvider.get(), singletonCImpl.provideFileManagerProvider.get(), singletonCImpl.provideEditorRepositoryProvider.get(), singletonCImpl.provideBackgroundRepositoryProvider.get(), singletonCImpl.provideAiFiltersRepositoryProvider.get());

        case 12: // com.torrolix.app.feature.gallery.GalleryViewModel 
        return (T) new GalleryViewModel(singletonCImpl.provideGalleryRepositoryProvider.get());

        case 13: // com.torrolix.app.feature.homeScreen.HomeViewModel 
        // HomeRepository (case 37) itself needs BillingManager, FileManager, DataStore,
        // ProcessedItemDao and MlKitRepository. By the time the third argument is fetched here,
        // BillingManager is already cached, so the view model and its repository hold the same
        // instance.
        return (T) new HomeViewModel(singletonCImpl.provideHomeRepositoryProvider.get(), singletonCImpl.provideMainRepositoryProvider.get(), singletonCImpl.provideBillingManagerProvider.get(), singletonCImpl.provideDataStoreProvider.get());

        case 14: // com.torrolix.app.feature.mainScreen.MainViewModel 
        return (T) new MainViewModel(singletonCImpl.provideDataStoreProvider.get(), singletonCImpl.provideBillingManagerProvider.get());

        case 15: // com.torrolix.app.feature.myPhotos.MyPhotosViewModel 
        return (T) new MyPhotosViewModel(singletonCImpl.provideGalleryRepositoryProvider.get(), singletonCImpl.provideBillingManagerProvider.get());

        case 16: // com.torrolix.app.feature.onboarding.OnboardingViewModel 
        return (T) new OnboardingViewModel();

        case 17: // com.torrolix.app.feature.paywall.PaywallViewModel 
        return (T) new PaywallViewModel(singletonCImpl.provideDataStoreProvider.get());

        case 18: // com.torrolix.app.feature.previewScreen.PreviewViewModel 
        // Arguments are evaluated left to right, so MlKitRepository is built before
        // ScreenshotRepository, AppRepository and FileManager are fetched. The saved-state handle
        // is read from this view model's own component.
        return (T) new PreviewViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideMlKitRepositoryProvider.get(), singletonCImpl.provideScreenshotRepositoryProvider.get(), singletonCImpl.provideMainRepositoryProvider.get(), singletonCImpl.provideFileManagerProvider.get());

        case 19: // com.torrolix.app.feature.processingScreen.ProcessingViewModel 
        // ProcessingRepository and GalleryRepository both use ProcessedItemDao, and both DAOs they
        // use come from the one cached AppDatabase.
        return (T) new ProcessingViewModel(singletonCImpl.provideProcessingRepositoryProvider.get(), singletonCImpl.provideMlKitRepositoryProvider.get(), singletonCImpl.provideGalleryRepositoryProvider.get());

        case 20: // com.torrolix.app.feature.settings.SettingsViewModel 
        return (T) new SettingsViewModel(singletonCImpl.provideSettingsRepositoryProvider.get());

        case 21: // com.torrolix.app.feature.editScreen.share.ShareViewModel 
        return (T) new ShareViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideBillingManagerProvider.get(), singletonCImpl.provideEditorRepositoryProvider.get());

        case 22: // com.torrolix.app.feature.splash.SplashViewModel 
        // The first request builds AppRepository through provideMainRepositoryProvider (case 38),
        // which needs DataStore and ConnectionStateTracker. It also pulls CelebRepository and with
        // it the network stack.
        return (T) new SplashViewModel(singletonCImpl.provideMainRepositoryProvider.get(), singletonCImpl.provideBillingManagerProvider.get(), singletonCImpl.provideCelebRepositoryProvider.get());

        case 23: // com.torrolix.app.feature.support.answers.SupportAnswersViewModel 
        // The three support view models (cases 23 to 25) all receive the one cached
        // SupportRepository, so state held inside that repository is visible to each of them.
        return (T) new SupportAnswersViewModel(singletonCImpl.provideSupportRepositoryProvider.get());

        case 24: // com.torrolix.app.feature.support.suggestion.SupportSuggestionViewModel 
        return (T) new SupportSuggestionViewModel(singletonCImpl.provideSupportRepositoryProvider.get());

        case 25: // com.torrolix.app.feature.support.SupportViewModel 
        return (T) new SupportViewModel(singletonCImpl.provideSupportRepositoryProvider.get());

        case 26: // com.torrolix.app.feature.editScreen.tattoo.TattooViewModel 
        return (T) new TattooViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideTattooBodyPartsRepositoryProvider.get(), singletonCImpl.provideBillingManagerProvider.get(), singletonCImpl.provideEditorRepositoryProvider.get());

        // Reached only by an id outside 0 to 26. SwitchingProvider is private to the outer class,
        // and each construction in ViewModelCImpl uses an id that has a matching case.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Root component. It owns every application-wide object through 42 DoubleCheck-wrapped providers
   * and is the parent passed to the retained and service builders. All providers are created in
   * the constructor, but none builds anything until its first get().
   */
  private static final class SingletonCImpl extends AppLoader_HiltComponents.SingletonC {
    /**
     * Source of the application Context. Every case that needs a Context calls
     * ApplicationContextModule_ProvideContextFactory with this module.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<DataStore> provideDataStoreProvider;

    private Provider<BillingManager> provideBillingManagerProvider;

    private Provider<ImageLoader> provideImageLoaderProvider;

    private Provider<FileManager> provideFileManagerProvider;

    /**
     * One AppDatabase per graph. The four DAO providers (cases 5, 7, 33 and 41) all read it
     * through this field, so every DAO shares one database instance.
     */
    private Provider<AppDatabase> provideYourDatabaseProvider;

    private Provider<GalleryItemDao> provideGalleryItemDaoProvider;

    private Provider<ProcessedItemDao> provideProcessedItemDaoProvider;

    /**
     * Two providers of the same type org.pytorch.Module exist: this one (case 9) and
     * provideBodyPartModuleProvider (case 13). They are told apart only by field, and each caches
     * its own Module.
     */
    private Provider<org.pytorch.Module> provideGenderTypeModuleProvider;

    private Provider<GenderTypeService> provideGenderTypeServiceProvider;

    private Provider<PoseDetectionService> providePoseDetectionServiceProvider;

    private Provider<FaceDetectionService> provideFaceDetectionServiceProvider;

    private Provider<org.pytorch.Module> provideBodyPartModuleProvider;

    private Provider<BodyPartService> provideBodyPartServiceProvider;

    private Provider<GalleryRepository> provideGalleryRepositoryProvider;

    private Provider<HttpUrl> provideBaseUrlProvider;

    /**
     * One logging interceptor instance is shared by both OkHttp clients, the host-config client
     * (case 21) and the main client (case 18).
     */
    private Provider<Interceptor> loggingInterceptorProvider;

    /**
     * Kept separate from provideOkHttpClientProvider. The authorization and host interceptors are
     * built with this client, and the main client is built with those interceptors, so using the
     * main client here would make case 18 depend on itself.
     */
    private Provider<OkHttpClient> provideHostConfigOkHttpClientProvider;

    private Provider<Interceptor> authorizationInterceptorProvider;

    private Provider<Interceptor> apiVersionInterceptorProvider;

    private Provider<Interceptor> hostInterceptorProvider;

    private Provider<Interceptor> userAgentInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * The single ApiService is shared by the AiFilters, MlKit, Celeb, Background and Support
     * repositories (cases 14, 27, 32, 36 and 40).
     */
    private Provider<ApiService> defaultServiceProvider;

    private Provider<WebSocketClient> provideWebSocketClientProvider;

    private Provider<AiFiltersRepository> provideAiFiltersRepositoryProvider;

    private Provider<SegmentationService> provideSegmentationServiceProvider;

    private Provider<MlKitRepository> provideMlKitRepositoryProvider;

    private Provider<EditorRepository> provideEditorRepositoryProvider;

    private Provider<TattooBodyPartsRepository> provideTattooBodyPartsRepositoryProvider;

    private Provider<SettingsRepository> provideSettingsRepositoryProvider;

    private Provider<ScreenshotRepository> provideScreenshotRepositoryProvider;

    private Provider<CelebItemDao> provideCelebItemDaoProvider;

    private Provider<CelebRepository> provideCelebRepositoryProvider;

    private Provider<CropRepository> provideCropRepositoryProvider;

    private Provider<ProcessingRepository> provideProcessingRepositoryProvider;

    private Provider<BackgroundRepository> provideBackgroundRepositoryProvider;

    private Provider<HomeRepository> provideHomeRepositoryProvider;

    private Provider<ConnectionStateTracker> provideConnectionStateTrackerProvider;

    /**
     * Typed AppRepository. It is built by case 38 and read by the Splash, Home and Preview view
     * models.
     */
    private Provider<AppRepository> provideMainRepositoryProvider;

    private Provider<MessageItemDao> provideMessageItemDaoProvider;

    private Provider<SupportRepository> provideSupportRepositoryProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // The two initialize calls only create wrapper providers and never call get(), so field
      // order within them does not matter. What matters is that no get() runs before both have
      // finished, because each case reads other provider fields that would still be null.
      initialize(applicationContextModuleParam);
      initialize2(applicationContextModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // DoubleCheck wraps the switching provider so that its first get() result is stored and
      // returned on all later calls. Ids need not follow field order: DataStore is 1 and is
      // assigned before BillingManager, which is 0.
      this.provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore>(singletonCImpl, 1));
      this.provideBillingManagerProvider = DoubleCheck.provider(new SwitchingProvider<BillingManager>(singletonCImpl, 0));
      this.provideImageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<ImageLoader>(singletonCImpl, 3));
      this.provideFileManagerProvider = DoubleCheck.provider(new SwitchingProvider<FileManager>(singletonCImpl, 4));
      this.provideYourDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 6));
      this.provideGalleryItemDaoProvider = DoubleCheck.provider(new SwitchingProvider<GalleryItemDao>(singletonCImpl, 5));
      this.provideProcessedItemDaoProvider = DoubleCheck.provider(new SwitchingProvider<ProcessedItemDao>(singletonCImpl, 7));
      this.provideGenderTypeModuleProvider = DoubleCheck.provider(new SwitchingProvider<org.pytorch.Module>(singletonCImpl, 9));
      this.provideGenderTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<GenderTypeService>(singletonCImpl, 8));
      this.providePoseDetectionServiceProvider = DoubleCheck.provider(new SwitchingProvider<PoseDetectionService>(singletonCImpl, 10));
      this.provideFaceDetectionServiceProvider = DoubleCheck.provider(new SwitchingProvider<FaceDetectionService>(singletonCImpl, 11));
      this.provideBodyPartModuleProvider = DoubleCheck.provider(new SwitchingProvider<org.pytorch.Module>(singletonCImpl, 13));
      this.provideBodyPartServiceProvider = DoubleCheck.provider(new SwitchingProvider<BodyPartService>(singletonCImpl, 12));
      this.provideGalleryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GalleryRepository>(singletonCImpl, 2));
      this.provideBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<HttpUrl>(singletonCImpl, 17));
      this.loggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 19));
      this.provideHostConfigOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 21));
      this.authorizationInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 20));
      this.apiVersionInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 22));
      this.hostInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 23));
      this.userAgentInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 24));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 18));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 16));
      this.defaultServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 15));
      this.provideWebSocketClientProvider = DoubleCheck.provider(new SwitchingProvider<WebSocketClient>(singletonCImpl, 25));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
      // Continues field setup with id 14 and ids 26 to 41. AiFiltersRepository is assigned here
      // while ApiService, which it needs, was assigned in initialize; the reverse order would work
      // as well, because dependencies are read only inside get().
      this.provideAiFiltersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AiFiltersRepository>(singletonCImpl, 14));
      this.provideSegmentationServiceProvider = DoubleCheck.provider(new SwitchingProvider<SegmentationService>(singletonCImpl, 28));
      this.provideMlKitRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MlKitRepository>(singletonCImpl, 27));
      this.provideTattooBodyPartsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TattooBodyPartsRepository>(singletonCImpl, 29));
      this.provideEditorRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EditorRepository>(singletonCImpl, 26));
      this.provideSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SettingsRepository>(singletonCImpl, 30));
      this.provideScreenshotRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ScreenshotRepository>(singletonCImpl, 31));
      this.provideCelebItemDaoProvider = DoubleCheck.provider(new SwitchingProvider<CelebItemDao>(singletonCImpl, 33));
      this.provideCelebRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CelebRepository>(singletonCImpl, 32));
      this.provideCropRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CropRepository>(singletonCImpl, 34));
      this.provideProcessingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProcessingRepository>(singletonCImpl, 35));
      this.provideBackgroundRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BackgroundRepository>(singletonCImpl, 36));
      this.provideHomeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeRepository>(singletonCImpl, 37));
      this.provideConnectionStateTrackerProvider = DoubleCheck.provider(new SwitchingProvider<ConnectionStateTracker>(singletonCImpl, 39));
      this.provideMainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppRepository>(singletonCImpl, 38));
      this.provideMessageItemDaoProvider = DoubleCheck.provider(new SwitchingProvider<MessageItemDao>(singletonCImpl, 41));
      this.provideSupportRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SupportRepository>(singletonCImpl, 40));
    }

    /**
     * Empty: AppLoader receives no fields from this component.
     */
    @Override
    public void injectAppLoader(AppLoader appLoader) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty immutable set, so no module in this graph contributes a value to this
      // setting.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call creates a builder for a new retained component parented by this singleton. The
      // builder still needs a SavedStateHandleHolder before it can build.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a new service builder bound to this singleton. The service passed to it
      // is checked for null and required before build().
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Singleton-level dispatcher, one instance per provider field. Each is wrapped in DoubleCheck
     * by initialize or initialize2, so a case body that completes runs once per SingletonCImpl and
     * its result is reused.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases reach other singletons only through the DoubleCheck-wrapped fields, never by
        // calling another case directly. Shared dependencies such as FileManager and DataStore are
        // therefore built once and reused across cases.
        switch (id) {
          case 0: // com.torrolix.app.feature.billing.BillingManager 
          // BillingManager takes the application Context and DataStore, so asking for it first
          // also builds DataStore (case 1).
          return (T) AppModule_ProvideBillingManagerFactory.provideBillingManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDataStoreProvider.get());

          case 1: // com.torrolix.app.data.DataStore 
          // DataStore is a leaf: it needs only the Context and no other provider, so building it
          // can never trigger another singleton.
          return (T) AppModule_ProvideDataStoreFactory.provideDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.torrolix.app.feature.gallery.GalleryRepository 
          // Takes nine dependencies. The worked trace in injectProcessingScreen2 shows the build
          // order on a first request.
          return (T) RepositoryBindingModule_ProvideGalleryRepositoryFactory.provideGalleryRepository(singletonCImpl.provideImageLoaderProvider.get(), singletonCImpl.provideFileManagerProvider.get(), singletonCImpl.provideDataStoreProvider.get(), singletonCImpl.provideGalleryItemDaoProvider.get(), singletonCImpl.provideProcessedItemDaoProvider.get(), singletonCImpl.provideGenderTypeServiceProvider.get(), singletonCImpl.providePoseDetectionServiceProvider.get(), singletonCImpl.provideFaceDetectionServiceProvider.get(), singletonCImpl.provideBodyPartServiceProvider.get());

          case 3: // com.torrolix.app.data.ImageLoader 
          return (T) AppModule_ProvideImageLoaderFactory.provideImageLoader(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.torrolix.app.feature.fileManager.FileManager 
          return (T) AppModule_ProvideFileManagerFactory.provideFileManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.torrolix.app.feature.roomDb.galleryDao.GalleryItemDao 
          // Reads the shared AppDatabase. The first DAO request of any kind opens the database,
          // and later DAO requests reuse it.
          return (T) RoomDbModule_ProvideGalleryItemDaoFactory.provideGalleryItemDao(singletonCImpl.provideYourDatabaseProvider.get());

          case 6: // com.torrolix.app.feature.roomDb.AppDatabase 
          // Built from the Context alone. Only the DAO providers depend on it.
          return (T) RoomDbModule_ProvideYourDatabaseFactory.provideYourDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // com.torrolix.app.feature.roomDb.processedDao.ProcessedItemDao 
          return (T) RoomDbModule_ProvideProcessedItemDaoFactory.provideProcessedItemDao(singletonCImpl.provideYourDatabaseProvider.get());

          case 8: // com.torrolix.app.feature.mlKit.gender.GenderTypeService 
          return (T) MLServiceBindingModule_ProvideGenderTypeServiceFactory.provideGenderTypeService(singletonCImpl.provideGenderTypeModuleProvider.get());

          case 9: // org.pytorch.Module 
          // Both PyTorch module cases (9 and 13) take the Context and FileManager. FileManager is
          // cached, so the second module reuses the instance the first one obtained.
          return (T) PyTorchModule_ProvideGenderTypeModuleFactory.provideGenderTypeModule(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFileManagerProvider.get());

          case 10: // com.torrolix.app.feature.mlKit.pose.PoseDetectionService 
          // The pose and face detection services (cases 10 and 11) take no arguments and pull no
          // other provider.
          return (T) MLServiceBindingModule_ProvidePoseDetectionServiceFactory.providePoseDetectionService();

          case 11: // com.torrolix.app.feature.mlKit.face.FaceDetectionService 
          return (T) MLServiceBindingModule_ProvideFaceDetectionServiceFactory.provideFaceDetectionService();

          case 12: // com.torrolix.app.feature.mlKit.body_part.BodyPartService 
          return (T) MLServiceBindingModule_ProvideBodyPartServiceFactory.provideBodyPartService(singletonCImpl.provideBodyPartModuleProvider.get());

          case 13: // org.pytorch.Module 
          return (T) PyTorchModule_ProvideBodyPartModuleFactory.provideBodyPartModule(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFileManagerProvider.get());

          case 14: // com.torrolix.app.feature.editScreen.filters.AiFiltersRepository 
          // AiFiltersRepository reaches the network through both ApiService and WebSocketClient.
          // Its first request builds the whole chain in cases 15 to 25.
          return (T) RepositoryBindingModule_ProvideAiFiltersRepositoryFactory.provideAiFiltersRepository(singletonCImpl.defaultServiceProvider.get(), singletonCImpl.provideFileManagerProvider.get(), singletonCImpl.provideWebSocketClientProvider.get());

          case 15: // com.torrolix.app.feature.network.ApiService 
          // ApiService is created from the cached Retrofit instance, so every repository that
          // talks to the API goes through the same Retrofit and OkHttpClient.
          return (T) NetworkModule_DefaultServiceFactory.defaultService(singletonCImpl.provideRetrofitProvider.get());

          case 16: // retrofit2.Retrofit 
          // Retrofit combines the base URL (case 17) with the main OkHttpClient (case 18). The URL
          // case takes no inputs.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideBaseUrlProvider.get(), singletonCImpl.provideOkHttpClientProvider.get());

          case 17: // okhttp3.HttpUrl 
          return (T) NetworkModule_ProvideBaseUrlFactory.provideBaseUrl();

          case 18: // okhttp3.OkHttpClient 
          // Worked order on a first request: logging (19); then authorization (20), which builds
          // the host-config client (21) reusing that logging interceptor and fetches DataStore;
          // then api version (22); then host (23), reusing the cached host-config client; then
          // user agent (24) with the Context. The five interceptors are passed in this argument
          // order, and the host-config client is built only once.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.loggingInterceptorProvider.get(), singletonCImpl.authorizationInterceptorProvider.get(), singletonCImpl.apiVersionInterceptorProvider.get(), singletonCImpl.hostInterceptorProvider.get(), singletonCImpl.userAgentInterceptorProvider.get());

          case 19: // okhttp3.Interceptor 
          return (T) NetworkModule_LoggingInterceptorFactory.loggingInterceptor();

          case 20: // okhttp3.Interceptor 
          // Takes the host-config client, not the main client. Case 18 needs this interceptor, so
          // depending on case 18 here would form a cycle.
          return (T) NetworkModule_AuthorizationInterceptorFactory.authorizationInterceptor(singletonCImpl.provideHostConfigOkHttpClientProvider.get(), singletonCImpl.provideDataStoreProvider.get());

          case 21: // okhttp3.OkHttpClient 
          // Receives only the logging interceptor as input, not the other four interceptors that
          // the main client is given.
          return (T) NetworkModule_ProvideHostConfigOkHttpClientFactory.provideHostConfigOkHttpClient(singletonCImpl.loggingInterceptorProvider.get());

          case 22: // okhttp3.Interceptor 
          return (T) NetworkModule_ApiVersionInterceptorFactory.apiVersionInterceptor();

          case 23: // okhttp3.Interceptor 
          // The host interceptor shares the cached host-config client with the authorization
          // interceptor, so both use one client object.
          return (T) NetworkModule_HostInterceptorFactory.hostInterceptor(singletonCImpl.provideHostConfigOkHttpClientProvider.get());

          case 24: // okhttp3.Interceptor 
          return (T) NetworkModule_UserAgentInterceptorFactory.userAgentInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 25: // com.torrolix.app.feature.network.WebSocketClient 
          // The socket client reuses the same host and authorization interceptor objects that the
          // main OkHttpClient received, since both read the cached providers.
          return (T) NetworkModule_ProvideWebSocketClientFactory.provideWebSocketClient(singletonCImpl.hostInterceptorProvider.get(), singletonCImpl.authorizationInterceptorProvider.get());

          case 26: // com.torrolix.app.feature.editScreen.EditorRepository 
          // EditorRepository combines four singletons. Its first request may build MlKitRepository
          // and, with it, the network stack and every detection service.
          return (T) RepositoryBindingModule_ProvideEditorRepositoryFactory.provideEditorRepository(singletonCImpl.provideFileManagerProvider.get(), singletonCImpl.provideMlKitRepositoryProvider.get(), singletonCImpl.provideAiFiltersRepositoryProvider.get(), singletonCImpl.provideTattooBodyPartsRepositoryProvider.get());

          case 27: // com.torrolix.app.feature.mlKit.MlKitRepository 
          // Takes eight dependencies spanning the network (ApiService, WebSocketClient), files and
          // all five detection services. The GenderType, Pose, Face and BodyPart instances are the
          // same ones GalleryRepository received.
          return (T) RepositoryBindingModule_ProvideMlKitRepositoryFactory.provideMlKitRepository(singletonCImpl.defaultServiceProvider.get(), singletonCImpl.provideWebSocketClientProvider.get(), singletonCImpl.provideFileManagerProvider.get(), singletonCImpl.provideGenderTypeServiceProvider.get(), singletonCImpl.providePoseDetectionServiceProvider.get(), singletonCImpl.provideFaceDetectionServiceProvider.get(), singletonCImpl.provideBodyPartServiceProvider.get(), singletonCImpl.provideSegmentationServiceProvider.get());

          case 28: // com.torrolix.app.feature.mlKit.segmentation.SegmentationService 
          // Takes no arguments. In this graph only MlKitRepository receives the segmentation
          // service.
          return (T) MLServiceBindingModule_ProvideSegmentationServiceFactory.provideSegmentationService();

          case 29: // com.torrolix.app.feature.editScreen.tattoo.TattooBodyPartsRepository 
          return (T) RepositoryBindingModule_ProvideTattooBodyPartsRepositoryFactory.provideTattooBodyPartsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFileManagerProvider.get());

          case 30: // com.torrolix.app.feature.settings.SettingsRepository 
          // Takes only DataStore as input, so the settings repository and the other DataStore
          // readers work on the same store object.
          return (T) RepositoryBindingModule_ProvideSettingsRepositoryFactory.provideSettingsRepository(singletonCImpl.provideDataStoreProvider.get());

          case 31: // com.torrolix.app.feature.screenShot.ScreenshotRepository 
          // ScreenshotRepository and CropRepository (case 34) take no dependencies. They are still
          // DoubleCheck-wrapped, so one instance of each is shared.
          return (T) RepositoryBindingModule_ProvideScreenshotRepositoryFactory.provideScreenshotRepository();

          case 32: // com.torrolix.app.feature.celebs.CelebRepository 
          // CelebItemDao is fetched last. It opens the database if no other DAO has done so yet.
          return (T) RepositoryBindingModule_ProvideCelebRepositoryFactory.provideCelebRepository(singletonCImpl.defaultServiceProvider.get(), singletonCImpl.provideDataStoreProvider.get(), singletonCImpl.provideFileManagerProvider.get(), singletonCImpl.provideCelebItemDaoProvider.get());

          case 33: // com.torrolix.app.feature.roomDb.celebDao.CelebItemDao 
          return (T) RoomDbModule_ProvideCelebItemDaoFactory.provideCelebItemDao(singletonCImpl.provideYourDatabaseProvider.get());

          case 34: // com.torrolix.app.feature.editScreen.crop.CropRepository 
          return (T) RepositoryBindingModule_ProvideCropRepositoryFactory.provideCropRepository();

          case 35: // com.torrolix.app.feature.processingScreen.ProcessingRepository 
          // Shares ProcessedItemDao with GalleryRepository and HomeRepository.
          return (T) RepositoryBindingModule_ProvideProcessingRepositoryFactory.provideProcessingRepository(singletonCImpl.provideDataStoreProvider.get(), singletonCImpl.provideFileManagerProvider.get(), singletonCImpl.provideProcessedItemDaoProvider.get());

          case 36: // com.torrolix.app.feature.editScreen.background.BackgroundRepository 
          return (T) RepositoryBindingModule_ProvideBackgroundRepositoryFactory.provideBackgroundRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.defaultServiceProvider.get());

          case 37: // com.torrolix.app.feature.homeScreen.HomeRepository 
          return (T) RepositoryBindingModule_ProvideHomeRepositoryFactory.provideHomeRepository(singletonCImpl.provideBillingManagerProvider.get(), singletonCImpl.provideFileManagerProvider.get(), singletonCImpl.provideDataStoreProvider.get(), singletonCImpl.provideProcessedItemDaoProvider.get(), singletonCImpl.provideMlKitRepositoryProvider.get());

          case 38: // com.torrolix.app.feature.splash.AppRepository 
          // Built from DataStore and ConnectionStateTracker (case 39), which needs only the
          // Context.
          return (T) RepositoryBindingModule_ProvideMainRepositoryFactory.provideMainRepository(singletonCImpl.provideDataStoreProvider.get(), singletonCImpl.provideConnectionStateTrackerProvider.get());

          case 39: // com.torrolix.app.feature.internetConnection.ConnectionStateTracker 
          return (T) AppModule_ProvideConnectionStateTrackerFactory.provideConnectionStateTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 40: // com.torrolix.app.feature.support.SupportRepository 
          // Combines the API, MessageItemDao (case 41) and DataStore. Fetching MessageItemDao
          // opens AppDatabase if it is not yet open.
          return (T) RepositoryBindingModule_ProvideSupportRepositoryFactory.provideSupportRepository(singletonCImpl.defaultServiceProvider.get(), singletonCImpl.provideMessageItemDaoProvider.get(), singletonCImpl.provideDataStoreProvider.get());

          case 41: // com.torrolix.app.feature.roomDb.messageDao.MessageItemDao 
          return (T) RoomDbModule_ProvideMessageItemDaoFactory.provideMessageItemDao(singletonCImpl.provideYourDatabaseProvider.get());

          // Ids 0 to 41 all have cases, and every field in initialize and initialize2 uses one of
          // them. Any other id lands here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained component. Each instance owns one ActivityRetainedLifecycle, is the parent of the
   * activity components built from it, and is handed to each ViewModelCBuilder those activities
   * create.
   */
  private static final class ActivityRetainedCImpl extends AppLoader_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Activity components built from here share this retained component, and through
      // ActivityCImpl so do their view-model builders.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // DoubleCheck makes repeated calls on the same retained component return one lifecycle
      // object. A different ActivityRetainedCImpl gets its own.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case dispatcher for the retained scope; id 0 is the only value used.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Created by SingletonCImpl.retainedComponentBuilder(). A SavedStateHandleHolder must be set
   * before build().
   */
  private static final class ActivityRetainedCBuilder implements AppLoader_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public AppLoader_HiltComponents.ActivityRetainedC build() {
      // Each build() returns a new retained component with its own lifecycle provider, so
      // lifecycles are never shared between retained components.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }
}
