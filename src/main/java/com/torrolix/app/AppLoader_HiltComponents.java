/*
 * Declares the Dagger component tree that Hilt uses for this app, with each component a nested
 * abstract class. Each builder module names one child component in its subcomponents attribute and
 * binds that child's Builder to a Hilt builder type, and the component that lists the module
 * becomes the parent. That gives SingletonC over ServiceC and ActivityRetainedC, ActivityRetainedC
 * over ActivityC and ViewModelC, ActivityC over FragmentC and ViewC, and FragmentC over
 * ViewWithFragmentC. A class is injected at the level whose component implements its injector
 * interface, and an object held at a scope is shared by every component below that scope's
 * instance.
 */
package com.torrolix.app;

import com.torrolix.app.base.HiltEmptyActivity_GeneratedInjector;
import com.torrolix.app.di.AppModule;
import com.torrolix.app.di.MLServiceBindingModule;
import com.torrolix.app.di.NetworkModule;
import com.torrolix.app.di.PyTorchModule;
import com.torrolix.app.di.RepositoryBindingModule;
import com.torrolix.app.di.RoomDbModule;
import com.torrolix.app.feature.camera.CameraScreen_GeneratedInjector;
import com.torrolix.app.feature.camera.CameraViewModel_HiltModules;
import com.torrolix.app.feature.camera.GuideScreen_GeneratedInjector;
import com.torrolix.app.feature.camera.RedirectionScreen_GeneratedInjector;
import com.torrolix.app.feature.celebs.CelebsScreen_GeneratedInjector;
import com.torrolix.app.feature.celebs.CelebsViewModel_HiltModules;
import com.torrolix.app.feature.celebs.preview.CelebPreviewScreen_GeneratedInjector;
import com.torrolix.app.feature.celebs.preview.CelebPreviewViewModel_HiltModules;
import com.torrolix.app.feature.celebs.processing.CelebProcessingScreen_GeneratedInjector;
import com.torrolix.app.feature.celebs.processing.CelebProcessingViewModel_HiltModules;
import com.torrolix.app.feature.confirmed_action.ConfirmedActionScreen_GeneratedInjector;
import com.torrolix.app.feature.demo.DemoListScreen_GeneratedInjector;
import com.torrolix.app.feature.demo.DemoProcessingScreen_GeneratedInjector;
import com.torrolix.app.feature.demo.DemoProcessingViewModel_HiltModules;
import com.torrolix.app.feature.demo.DemoScreen_GeneratedInjector;
import com.torrolix.app.feature.demo.DemoViewModel_HiltModules;
import com.torrolix.app.feature.discount.DiscountScreen_GeneratedInjector;
import com.torrolix.app.feature.discount.DiscountViewModel_HiltModules;
import com.torrolix.app.feature.editScreen.EditScreen_GeneratedInjector;
import com.torrolix.app.feature.editScreen.EditViewModel_HiltModules;
import com.torrolix.app.feature.editScreen.ai_avatars.AiAvatarsScreen_GeneratedInjector;
import com.torrolix.app.feature.editScreen.ai_avatars.AiAvatarsViewModel_HiltModules;
import com.torrolix.app.feature.editScreen.crop.CropScreen_GeneratedInjector;
import com.torrolix.app.feature.editScreen.crop.CropViewModel_HiltModules;
import com.torrolix.app.feature.editScreen.editPost.EditPostScreen_GeneratedInjector;
import com.torrolix.app.feature.editScreen.editPost.EditPostViewModel_HiltModules;
import com.torrolix.app.feature.editScreen.fullscreen.PreviewFullScreen_GeneratedInjector;
import com.torrolix.app.feature.editScreen.result_picker.BeforeAfterResultPickerScreen_GeneratedInjector;
import com.torrolix.app.feature.editScreen.share.BeforeAfterShareScreen_GeneratedInjector;
import com.torrolix.app.feature.editScreen.share.ShareViewModel_HiltModules;
import com.torrolix.app.feature.editScreen.tattoo.TattooScreen_GeneratedInjector;
import com.torrolix.app.feature.editScreen.tattoo.TattooViewModel_HiltModules;
import com.torrolix.app.feature.filter_preview.FilterPreviewScreen_GeneratedInjector;
import com.torrolix.app.feature.fitness.FitnessPaywallScreen_GeneratedInjector;
import com.torrolix.app.feature.gallery.GalleryScreen_GeneratedInjector;
import com.torrolix.app.feature.gallery.GalleryViewModel_HiltModules;
import com.torrolix.app.feature.homeScreen.HomeScreen_GeneratedInjector;
import com.torrolix.app.feature.homeScreen.HomeViewModel_HiltModules;
import com.torrolix.app.feature.incorrectScreen.IncorrectPhotoScreen_GeneratedInjector;
import com.torrolix.app.feature.localization.LanguagePickerScreen_GeneratedInjector;
import com.torrolix.app.feature.mainScreen.MainScreen_GeneratedInjector;
import com.torrolix.app.feature.mainScreen.MainViewModel_HiltModules;
import com.torrolix.app.feature.myPhotos.MyPhotoScreen_GeneratedInjector;
import com.torrolix.app.feature.myPhotos.MyPhotosViewModel_HiltModules;
import com.torrolix.app.feature.onboarding.OnboardingScreen_GeneratedInjector;
import com.torrolix.app.feature.onboarding.OnboardingViewModel_HiltModules;
import com.torrolix.app.feature.onboarding.carousel.CarouselScreen_GeneratedInjector;
import com.torrolix.app.feature.onboarding.carousel.CarouselViewModel_HiltModules;
import com.torrolix.app.feature.paywall.PaywallScreen_GeneratedInjector;
import com.torrolix.app.feature.paywall.PaywallViewModel_HiltModules;
import com.torrolix.app.feature.previewScreen.PreviewScreen_GeneratedInjector;
import com.torrolix.app.feature.previewScreen.PreviewViewModel_HiltModules;
import com.torrolix.app.feature.processingScreen.ProcessingScreen_GeneratedInjector;
import com.torrolix.app.feature.processingScreen.ProcessingViewModel_HiltModules;
import com.torrolix.app.feature.resultScreen.ResultScreen_GeneratedInjector;
import com.torrolix.app.feature.scan.ScanScreen_GeneratedInjector;
import com.torrolix.app.feature.settings.SettingsScreen_GeneratedInjector;
import com.torrolix.app.feature.settings.SettingsViewModel_HiltModules;
import com.torrolix.app.feature.splash.SplashScreen_GeneratedInjector;
import com.torrolix.app.feature.splash.SplashViewModel_HiltModules;
import com.torrolix.app.feature.support.SupportScreen_GeneratedInjector;
import com.torrolix.app.feature.support.SupportViewModel_HiltModules;
import com.torrolix.app.feature.support.answers.SupportAnswersScreen_GeneratedInjector;
import com.torrolix.app.feature.support.answers.SupportAnswersViewModel_HiltModules;
import com.torrolix.app.feature.support.suggestion.SupportSuggestionScreen_GeneratedInjector;
import com.torrolix.app.feature.support.suggestion.SupportSuggestionViewModel_HiltModules;
import com.torrolix.app.view.AlertDialogScreen_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Acts only as a holder for nested types; the private constructor stops the outer class from being
 * instantiated.
 */
public final class AppLoader_HiltComponents {
  private AppLoader_HiltComponents() {
  }

  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  abstract interface ServiceCBuilderModule {
    /**
     * Binds lets anything asking for the general ServiceComponentBuilder receive ServiceC's own
     * Builder. This is the type SingletonC hands out through the ServiceComponentBuilderEntryPoint
     * it implements.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Listed by SingletonC, so each ActivityRetainedC is created from the singleton graph and can
   * read its bindings.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Callers reach this binding through the ActivityRetainedComponentBuilderEntryPoint that
     * SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, so an activity's component hangs under the retained component and
   * sees its bindings, including the ViewModel keys installed there.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityCBuilderModule {
    /**
     * Served through ActivityComponentManager.ActivityComponentBuilderEntryPoint, which
     * ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also listed by ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child. A ViewModel can therefore read retained-level and singleton bindings, but not
   * activity- or fragment-level ones.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  abstract interface ViewModelCBuilderModule {
    /**
     * ActivityC reaches this builder through the ViewModel creator entry point it implements,
     * because the builder is bound in ActivityC's parent.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed by ActivityC, so a ViewC is created as a child of that activity's component.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  abstract interface ViewCBuilderModule {
    /**
     * Served through ViewComponentManager.ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed by ActivityC, so each FragmentC is a child of its activity's component and can use
   * activity-scoped objects.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  abstract interface FragmentCBuilderModule {
    /**
     * Served through FragmentComponentManager.FragmentComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed by FragmentC, which gives a view inside a fragment its own component under that
   * fragment's component.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Served through ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint on FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          AppModule.class,
          MLServiceBindingModule.class,
          NetworkModule.class,
          PyTorchModule.class,
          RepositoryBindingModule.class,
          RoomDbModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements AppLoader_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * ServiceC lists no modules and implements no injector interface, so it offers only what it
   * inherits from SingletonC and what is held at its scope.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * The builder's methods come from ServiceComponentBuilder, the type that ServiceCBuilderModule
     * binds it to.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AiAvatarsViewModel_HiltModules.KeyModule.class,
          CameraViewModel_HiltModules.KeyModule.class,
          CarouselViewModel_HiltModules.KeyModule.class,
          CelebPreviewViewModel_HiltModules.KeyModule.class,
          CelebProcessingViewModel_HiltModules.KeyModule.class,
          CelebsViewModel_HiltModules.KeyModule.class,
          CropViewModel_HiltModules.KeyModule.class,
          DemoProcessingViewModel_HiltModules.KeyModule.class,
          DemoViewModel_HiltModules.KeyModule.class,
          DiscountViewModel_HiltModules.KeyModule.class,
          EditPostViewModel_HiltModules.KeyModule.class,
          EditViewModel_HiltModules.KeyModule.class,
          GalleryViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MyPhotosViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          PaywallViewModel_HiltModules.KeyModule.class,
          PreviewViewModel_HiltModules.KeyModule.class,
          ProcessingViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          ShareViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SupportAnswersViewModel_HiltModules.KeyModule.class,
          SupportSuggestionViewModel_HiltModules.KeyModule.class,
          SupportViewModel_HiltModules.KeyModule.class,
          TattooViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Requested as ActivityRetainedComponentBuilder through SingletonC's entry point, so each
    // retained component is built from the singleton one.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * This is the per-activity component under ActivityRetainedC. HiltEmptyActivity, MainScreen and
   * SplashScreen are injected here, so they can use activity-scoped objects but no fragment-level
   * ones. DefaultViewModelFactories.ActivityEntryPoint and the creator entry point route ViewModel
   * requests from an activity to a new ViewModelC. Its two builder modules make FragmentC and
   * ViewC its children.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements HiltEmptyActivity_GeneratedInjector,
      MainScreen_GeneratedInjector,
      SplashScreen_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Built per activity through ActivityRetainedC's ActivityComponentBuilderEntryPoint. A
    // recreated activity gets a new ActivityC under the same retained component.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AiAvatarsViewModel_HiltModules.BindsModule.class,
          CameraViewModel_HiltModules.BindsModule.class,
          CarouselViewModel_HiltModules.BindsModule.class,
          CelebPreviewViewModel_HiltModules.BindsModule.class,
          CelebProcessingViewModel_HiltModules.BindsModule.class,
          CelebsViewModel_HiltModules.BindsModule.class,
          CropViewModel_HiltModules.BindsModule.class,
          DemoProcessingViewModel_HiltModules.BindsModule.class,
          DemoViewModel_HiltModules.BindsModule.class,
          DiscountViewModel_HiltModules.BindsModule.class,
          EditPostViewModel_HiltModules.BindsModule.class,
          EditViewModel_HiltModules.BindsModule.class,
          GalleryViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MyPhotosViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          PaywallViewModel_HiltModules.BindsModule.class,
          PreviewViewModel_HiltModules.BindsModule.class,
          ProcessingViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          ShareViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SupportAnswersViewModel_HiltModules.BindsModule.class,
          SupportSuggestionViewModel_HiltModules.BindsModule.class,
          SupportViewModel_HiltModules.BindsModule.class,
          TattooViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // One ViewModelC is built for each ViewModel that is created.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * ViewC has no modules and no injectors, so it passes on only what ActivityC and its ancestors
   * hold, plus view-scoped objects.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Built through ActivityC's ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-fragment component under ActivityC. Every screen injector listed here, AlertDialogScreen
   * included, is filled from this level, so these screens can use fragment-, activity-, retained-
   * and singleton-level objects. DefaultViewModelFactories.FragmentEntryPoint gives them the Hilt
   * ViewModel factory, and ViewWithFragmentCBuilderModule adds ViewWithFragmentC as a child.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements AiAvatarsScreen_GeneratedInjector,
      AlertDialogScreen_GeneratedInjector,
      BeforeAfterResultPickerScreen_GeneratedInjector,
      BeforeAfterShareScreen_GeneratedInjector,
      CameraScreen_GeneratedInjector,
      CarouselScreen_GeneratedInjector,
      CelebPreviewScreen_GeneratedInjector,
      CelebProcessingScreen_GeneratedInjector,
      CelebsScreen_GeneratedInjector,
      ConfirmedActionScreen_GeneratedInjector,
      CropScreen_GeneratedInjector,
      DemoListScreen_GeneratedInjector,
      DemoProcessingScreen_GeneratedInjector,
      DemoScreen_GeneratedInjector,
      DiscountScreen_GeneratedInjector,
      EditPostScreen_GeneratedInjector,
      EditScreen_GeneratedInjector,
      FilterPreviewScreen_GeneratedInjector,
      FitnessPaywallScreen_GeneratedInjector,
      GalleryScreen_GeneratedInjector,
      GuideScreen_GeneratedInjector,
      HomeScreen_GeneratedInjector,
      IncorrectPhotoScreen_GeneratedInjector,
      LanguagePickerScreen_GeneratedInjector,
      MyPhotoScreen_GeneratedInjector,
      OnboardingScreen_GeneratedInjector,
      PaywallScreen_GeneratedInjector,
      PreviewFullScreen_GeneratedInjector,
      PreviewScreen_GeneratedInjector,
      ProcessingScreen_GeneratedInjector,
      RedirectionScreen_GeneratedInjector,
      ResultScreen_GeneratedInjector,
      ScanScreen_GeneratedInjector,
      SettingsScreen_GeneratedInjector,
      SupportAnswersScreen_GeneratedInjector,
      SupportScreen_GeneratedInjector,
      SupportSuggestionScreen_GeneratedInjector,
      TattooScreen_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Obtained from ActivityC through FragmentComponentBuilderEntryPoint, which ties each
    // FragmentC to its host activity's component.
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Built through FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
