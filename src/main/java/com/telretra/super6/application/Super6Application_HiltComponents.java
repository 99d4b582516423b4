/*
 * Declares the Dagger component tree that Hilt builds for Super6Application: one root component
 * and seven subcomponents, each an abstract class whose implementation Dagger generates at build
 * time. Parentage comes from small builder modules. A component that installs, for example,
 * ActivityCBuilderModule gets ActivityC as its child. The chain therefore runs from SingletonC to
 * ActivityRetainedC to ActivityC to FragmentC to ViewWithFragmentC, with ServiceC under
 * SingletonC, ViewModelC under ActivityRetainedC and ViewC under ActivityC. Each component lists
 * the modules whose bindings live at its scope, and implements entry-point interfaces so Hilt's
 * component managers can reach its builders and injectors.
 */
package com.telretra.super6.application;

import com.telretra.super6.di.modules.AppConfigModule;
import com.telretra.super6.di.modules.AppModule;
import com.telretra.super6.di.modules.AppsFlyerModule;
import com.telretra.super6.di.modules.AuthActivityModule;
import com.telretra.super6.di.modules.AuthParamsModule;
import com.telretra.super6.di.modules.AuthServicesModule;
import com.telretra.super6.di.modules.BiometricModule;
import com.telretra.super6.di.modules.CommonActivityModule;
import com.telretra.super6.di.modules.ConcurrencyModule;
import com.telretra.super6.di.modules.CookieModule;
import com.telretra.super6.di.modules.FirebaseModule;
import com.telretra.super6.di.modules.HiltWrapper_AuthModule;
import com.telretra.super6.di.modules.KeystoreModule;
import com.telretra.super6.di.modules.LocationActivityModule;
import com.telretra.super6.di.modules.LocationModule;
import com.telretra.super6.di.modules.MainActivityModule;
import com.telretra.super6.di.modules.MyAccountActivityModule;
import com.telretra.super6.di.modules.NavigationModule;
import com.telretra.super6.di.modules.NetworkModule;
import com.telretra.super6.di.modules.SignInActivityModule;
import com.telretra.super6.di.modules.StorageModule;
import com.telretra.super6.di.modules.UAModule;
import com.telretra.super6.ui.BiometricSettingsViewModel_HiltModules;
import com.telretra.super6.ui.activities.BiometricSettingsActivity_GeneratedInjector;
import com.telretra.super6.ui.activities.LocationActivity_GeneratedInjector;
import com.telretra.super6.ui.activities.MainActivity_GeneratedInjector;
import com.telretra.super6.ui.activities.MyAccountActivity_GeneratedInjector;
import com.telretra.super6.ui.activities.ServiceBannerActivity_GeneratedInjector;
import com.telretra.super6.ui.activities.SignInRegActivity_GeneratedInjector;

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
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * These are the {@link dagger.hilt.internal.GeneratedComponent} instances generated for {@link
 * Super6Application}.
 */
public final class Super6Application_HiltComponents {

  /**
   * Never instantiated; the class only groups the nested modules and components under one name.
   */
  private Super6Application_HiltComponents() {}

  /**
   * Listing ServiceC in subcomponents makes it a child of whichever component installs this
   * module, which is SingletonC below.
   */
  @Module(
      subcomponents = Super6Application_HiltComponents.ServiceC.class
  )
  static interface ServiceCBuilderModule {
    /**
     * Binds the generic Hilt builder type to ServiceC's own builder, so a request for a
     * ServiceComponentBuilder receives one that creates ServiceC; every builder module here
     * follows this pattern for its subcomponent.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed by SingletonC, so activity-retained components are created from the singleton
   * component.
   */
  @Module(
      subcomponents = Super6Application_HiltComponents.ActivityRetainedC.class
  )
  static interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, which makes ActivityC a grandchild of SingletonC and lets
   * activity bindings use anything the retained and singleton scopes provide.
   */
  @Module(
      subcomponents = Super6Application_HiltComponents.ActivityC.class
  )
  static interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed by ActivityRetainedC, so view-model components sit beside ActivityC rather than
   * under it and cannot reach activity-scoped bindings.
   */
  @Module(
      subcomponents = Super6Application_HiltComponents.ViewModelC.class
  )
  static interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityC, so each view component is created from an activity component.
   */
  @Module(
      subcomponents = Super6Application_HiltComponents.ViewC.class
  )
  static interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityC; fragment components therefore see the bindings of their enclosing
   * activity component.
   */
  @Module(
      subcomponents = Super6Application_HiltComponents.FragmentC.class
  )
  static interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by FragmentC, the deepest link in the chain.
   */
  @Module(
      subcomponents = Super6Application_HiltComponents.ViewWithFragmentC.class
  )
  static interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * The retained component installs the activity and view-model builder modules, lifecycle and
   * SavedStateHandle support, and the KeyModule of BiometricSettingsViewModel; that view model's
   * BindsModule sits one level down in ViewModelC.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          BiometricSettingsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extending the generic builder type is what lets the @Binds method in
    // ActivityRetainedCBuilderModule accept this builder as its parameter.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * The activity component combines the app's per-activity modules with Hilt's activity and
   * default view-model factory modules, and installs the view and fragment builder modules to
   * become their parent; implementing six activity injector interfaces lets one ActivityC type
   * inject any of those activities.
   */
  @Subcomponent(
      modules = {
          CommonActivityModule.class,
          AuthActivityModule.class,
          SignInActivityModule.class,
          LocationActivityModule.class,
          MainActivityModule.class,
          MyAccountActivityModule.class,
          NavigationModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ViewCBuilderModule.class,
          FragmentCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, BiometricSettingsActivity_GeneratedInjector,
      LocationActivity_GeneratedInjector, MainActivity_GeneratedInjector, MyAccountActivity_GeneratedInjector,
      ServiceBannerActivity_GeneratedInjector, SignInRegActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Must extend ActivityComponentBuilder for the @Binds in ActivityCBuilderModule to compile.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Fragment components install no modules of their own besides the builder module for their
   * view-with-fragment children.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * View-model components carry Hilt's view-model factory module and the biometric view model's
   * binds module, and implement the entry-point interface nested in HiltViewModelFactory.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          BiometricSettingsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * No modules; created through the builder bound in the module that FragmentC installs.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          AppConfigModule.class,
          AppModule.class,
          FirebaseModule.class,
          AppsFlyerModule.class,
          AuthParamsModule.class,
          AuthServicesModule.class,
          BiometricModule.class,
          ConcurrencyModule.class,
          CookieModule.class,
          HiltWrapper_AuthModule.class,
          NetworkModule.class,
          StorageModule.class,
          UAModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          KeystoreModule.class,
          LocationModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements Super6Application_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Service components hang directly off SingletonC, not off the activity chain, so they never see
   * activity-scoped bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
