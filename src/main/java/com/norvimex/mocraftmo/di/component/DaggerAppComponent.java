/*
 * Assembles the application's object graph from an Application handed to its builder. initialize
 * wires one provider per activity subcomponent builder, plus a chain of memoized data providers
 * that ends in a single DataHelperImpl. That helper is built from remote, local content,
 * preferences and database sources. The inject methods fill a DaggerApplication's dispatching
 * injectors, which look up an activity's class in a seven-entry map to create that activity's
 * subcomponent. Each subcomponent then injects the activity's fragment injectors and a presenter
 * or the data helper. Calls go builder(), application(...), build(), then inject.
 */
package com.norvimex.mocraftmo.di.component;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.norvimex.mocraftmo.ApplicationInjector;
import com.norvimex.mocraftmo.MapsApplication;
import com.norvimex.mocraftmo.di.AboutSubcomponent;
import com.norvimex.mocraftmo.di.MainSubcomponent;
import com.norvimex.mocraftmo.di.MapDatabaseNameProvider;
import com.norvimex.mocraftmo.di.MapPrefsNameProvider;
import com.norvimex.mocraftmo.di.MapSubcomponent;
import com.norvimex.mocraftmo.di.MoreSubcomponent;
import com.norvimex.mocraftmo.di.PurchaseSubcomponent;
import com.norvimex.mocraftmo.di.SettingsSubcomponent;
import com.norvimex.mocraftmo.di.SplashSubcomponent;
import com.norvimex.mocraftmo.model.DataHelperImpl;
import com.norvimex.mocraftmo.model.DataHelperImplFactory;
import com.norvimex.mocraftmo.model.local.RoomLocalDataSource;
import com.norvimex.mocraftmo.model.local.RoomLocalDataSourceFactory;
import com.norvimex.mocraftmo.model.preferences.SharedPrefsConfigStore;
import com.norvimex.mocraftmo.model.preferences.SharedPrefsConfigStoreFactory;
import com.norvimex.mocraftmo.model.remote.RetrofitRemoteDataSource;
import com.norvimex.mocraftmo.model.remote.RetrofitRemoteDataSourceFactory;
import com.norvimex.mocraftmo.model.storage.LocalContentSource;
import com.norvimex.mocraftmo.model.storage.LocalContentSourceFactory;
import com.norvimex.mocraftmo.ui.activities.about.AboutActivity;
import com.norvimex.mocraftmo.ui.activities.about.AboutPresenter;
import com.norvimex.mocraftmo.ui.activities.about.AboutPresenter_Factory;
import com.norvimex.mocraftmo.ui.activities.main.MainActivity;
import com.norvimex.mocraftmo.ui.activities.main.MainPresenter;
import com.norvimex.mocraftmo.ui.activities.main.MainPresenter_Factory;
import com.norvimex.mocraftmo.ui.activities.map.MapActivity;
import com.norvimex.mocraftmo.ui.activities.map.MapPresenter;
import com.norvimex.mocraftmo.ui.activities.map.MapPresenter_Factory;
import com.norvimex.mocraftmo.ui.activities.more.MoreActivity;
import com.norvimex.mocraftmo.ui.activities.more.MorePresenter;
import com.norvimex.mocraftmo.ui.activities.more.MorePresenterImpl_Factory;
import com.norvimex.mocraftmo.ui.activities.purchase.PurchaseActivity;
import com.norvimex.mocraftmo.ui.activities.purchase.PurchaseDataInjector;
import com.norvimex.mocraftmo.ui.activities.settings.SettingsActivity;
import com.norvimex.mocraftmo.ui.activities.settings.SettingsMvpPresenter;
import com.norvimex.mocraftmo.ui.activities.settings.SettingsPresenter_Factory;
import com.norvimex.mocraftmo.ui.activities.splash.SplashActivity;
import com.norvimex.mocraftmo.ui.activities.splash.SplashMvpPresenter;
import com.norvimex.mocraftmo.ui.activities.splash.SplashPresenter_Factory;
import com.norvimex.mocraftmo.ui.base.BaseActivityPresenters;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {
  private Provider<MainSubcomponent.Builder> mainActivityProvider;

  private Provider<SplashSubcomponent.Builder> splashActivityProvider;

  private Provider<MapSubcomponent.Builder> mapActivityProvider;

  private Provider<MoreSubcomponent.Builder> moreActivityProvider;

  private Provider<SettingsSubcomponent.Builder> settingsActivityProvider;

  private Provider<AboutSubcomponent.Builder> aboutActivityProvider;

  private Provider<PurchaseSubcomponent.Builder> purchaseActivityProvider;

  private Provider<RetrofitRemoteDataSource> retrofitRemoteDataSourceProvider;

  /**
   * Supplies the Application given to the builder to the three local source factories that take
   * it.
   */
  private Provider<Application> applicationProvider;

  private Provider<LocalContentSource> localContentSourceProvider;

  private Provider<SharedPrefsConfigStore> sharedPrefsConfigStoreProvider;

  private Provider<RoomLocalDataSource> roomLocalDataSourceProvider;

  /**
   * The DataHelperImpl shared by the application and every activity subcomponent; being wrapped in
   * DoubleCheck, all of them receive one instance.
   */
  private Provider<DataHelperImpl> dataHelperProvider;

  /**
   * Private, so construction goes through builder(), whose build() checks that the application was
   * set; initialize runs here, so every provider exists before any inject call.
   */
  private DaggerAppComponent(AppComponentBuilder builder) {
    initialize(builder);
  }

  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {
    // Each of the seven builder providers returns a new builder on every get(), so every activity
    // injection builds a fresh subcomponent.
    this.mainActivityProvider =
        new Provider<MainSubcomponent.Builder>() {
          @Override
          public MainSubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.splashActivityProvider =
        new Provider<SplashSubcomponent.Builder>() {
          @Override
          public SplashSubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.mapActivityProvider =
        new Provider<MapSubcomponent.Builder>() {
          @Override
          public MapSubcomponent.Builder get() {
            return new MapActivitySubcomponentBuilder();
          }
        };
    this.moreActivityProvider =
        new Provider<MoreSubcomponent.Builder>() {
          @Override
          public MoreSubcomponent.Builder get() {
            return new MoreActivitySubcomponentBuilder();
          }
        };
    this.settingsActivityProvider =
        new Provider<SettingsSubcomponent.Builder>() {
          @Override
          public SettingsSubcomponent.Builder get() {
            return new SettingsActivitySubcomponentBuilder();
          }
        };
    this.aboutActivityProvider =
        new Provider<AboutSubcomponent.Builder>() {
          @Override
          public AboutSubcomponent.Builder get() {
            return new AboutActivitySubcomponentBuilder();
          }
        };
    this.purchaseActivityProvider =
        new Provider<PurchaseSubcomponent.Builder>() {
          @Override
          public PurchaseSubcomponent.Builder get() {
            return new PurchaseActivitySubcomponentBuilder();
          }
        };
    // DoubleCheck makes the first get() create the instance and each later get() return that same
    // object, with locking around creation. This factory takes no inputs.
    this.retrofitRemoteDataSourceProvider =
        DoubleCheck.provider(RetrofitRemoteDataSourceFactory.getInstance());
    // InstanceFactory returns the very Application object passed to the builder on each get().
    this.applicationProvider = InstanceFactory.create(builder.application);
    this.localContentSourceProvider =
        DoubleCheck.provider(LocalContentSourceFactory.create((Provider) applicationProvider));
    // The preferences store and the database each receive a name from their own provider in
    // addition to the application.
    this.sharedPrefsConfigStoreProvider =
        DoubleCheck.provider(
            SharedPrefsConfigStoreFactory.create(
                (Provider) applicationProvider, MapPrefsNameProvider.create()));
    this.roomLocalDataSourceProvider =
        DoubleCheck.provider(
            RoomLocalDataSourceFactory.create(
                (Provider) applicationProvider, MapDatabaseNameProvider.create()));
    // Built last because it reads all four source providers; the raw Provider casts only bypass
    // generic typing and change nothing at run time.
    this.dataHelperProvider =
        DoubleCheck.provider(
            DataHelperImplFactory.create(
                (Provider) retrofitRemoteDataSourceProvider,
                (Provider) localContentSourceProvider,
                (Provider) sharedPrefsConfigStoreProvider,
                (Provider) roomLocalDataSourceProvider));
  }

  @Override
  public void inject(MapsApplication maps) {
    injectMapsApplication(maps);
  }

  @Override
  public void inject(DaggerApplication instance) {
    injectDispatching(instance);
  }

  /**
   * Each injector method below builds a new dispatching injector over a freshly built map. The
   * map's values are this component's provider fields, so repeated builds behave the same.
   */
  private MapsApplication injectMapsApplication(MapsApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjector());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjector());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjector());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjector());
    // Records on the instance that member injection has taken place.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // On the first call, get() creates the DataHelperImpl and, through its factory, its four
    // sources. Activity subcomponents created later receive this same instance.
    ApplicationInjector.injectDataHelper(instance, dataHelperProvider.get());
    return instance;
  }

  private DaggerApplication injectDispatching(DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjector());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjector());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjector());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjector());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  /**
   * The second map, keyed by class name strings, is empty, so lookups rely only on the class-keyed
   * activity map.
   */
  private DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(
        activityInjectorMap(),
        Collections.emptyMap());
  }

  /**
   * Built over the same seven-entry activity map as the others, so it can resolve only classes
   * that are keys there.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(
        activityInjectorMap(),
        Collections.emptyMap());
  }

  private DispatchingAndroidInjector<ContentProvider> contentProviderInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(
        activityInjectorMap(),
        Collections.emptyMap());
  }

  private DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(
        activityInjectorMap(),
        Collections.emptyMap());
  }

  private DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(
        activityInjectorMap(),
        Collections.emptyMap());
  }

  /**
   * Keys are activity classes and values are the builder providers; MapBuilder is sized for the
   * seven entries. When a dispatching injector finds an activity's class here, it gets a new
   * builder, seeds it with the activity, builds the subcomponent and injects the activity. The raw
   * Provider casts only widen the generic type.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7)
        .put(MainActivity.class, (Provider) mainActivityProvider)
        .put(SplashActivity.class, (Provider) splashActivityProvider)
        .put(MapActivity.class, (Provider) mapActivityProvider)
        .put(MoreActivity.class, (Provider) moreActivityProvider)
        .put(SettingsActivity.class, (Provider) settingsActivityProvider)
        .put(AboutActivity.class, (Provider) aboutActivityProvider)
        .put(PurchaseActivity.class, (Provider) purchaseActivityProvider)
        .build();
  }

  /**
   * Collects the single required input: application(null) fails at once with NullPointerException,
   * and build() before application(...) fails with IllegalStateException.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponentBuilder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(this.application, Application.class);
      return new DaggerAppComponent(this);
    }
  }

  /**
   * Holds the MainActivity passed to seedInstance. The dispatching injector seeds before building,
   * and build() throws IllegalStateException if no activity was seeded.
   */
  private final class MainActivitySubcomponentBuilder extends MainSubcomponent.Builder {
    private MainActivity activity;

    @Override
    public MainSubcomponent build() {
      Preconditions.checkBuilderRequirement(this.activity, MainActivity.class);
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity arg0) {
      activity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Per-activity graph for MainActivity. Its presenter provider is memoized inside this
   * subcomponent, so each MainActivity injection, having its own subcomponent, gets its own
   * MainPresenter, while all share the component's DataHelperImpl.
   */
  private final class MainActivitySubcomponentImpl implements MainSubcomponent {
    private Provider<MainPresenter> mainPresenterProvider;

    private MainPresenter_Factory mainPresenterFactory;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // The factory receives the outer dataHelperProvider, so the presenter is built with the
      // application-wide DataHelperImpl.
      this.mainPresenterFactory = MainPresenter_Factory.create((Provider) dataHelperProvider);
      this.mainPresenterProvider = DoubleCheck.provider((Provider) mainPresenterFactory);
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * Sets the support and framework fragment injectors first, then hands the presenter to the
     * activity through BaseActivityPresenters.setPresenter.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.fragmentInjector());
      BaseActivityPresenters.setPresenter(instance, mainPresenterProvider.get());
      return instance;
    }

    /**
     * Built over the outer activity map, like the framework fragment injector, so only classes
     * that are keys there can be resolved through it.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.activityInjectorMap(),
          Collections.emptyMap());
    }
  }

  /**
   * Same seeding contract as the other builders: seedInstance rejects null with
   * NullPointerException, and build() rejects an unseeded builder.
   */
  private final class SplashActivitySubcomponentBuilder extends SplashSubcomponent.Builder {
    private SplashActivity activity;

    @Override
    public SplashSubcomponent build() {
      Preconditions.checkBuilderRequirement(this.activity, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity arg0) {
      activity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Per-activity graph for SplashActivity; the presenter is exposed as SplashMvpPresenter and
   * memoized per subcomponent, so one presenter exists per injected activity.
   */
  private final class SplashActivitySubcomponentImpl implements SplashSubcomponent {
    private Provider<SplashMvpPresenter> splashPresenterProvider;

    private SplashPresenter_Factory splashPresenterFactory;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      // Created on each subcomponent build, so the presenter factory always reads the same shared
      // dataHelperProvider.
      this.splashPresenterFactory = SplashPresenter_Factory.create((Provider) dataHelperProvider);
      this.splashPresenterProvider = DoubleCheck.provider((Provider) splashPresenterFactory);
    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    /**
     * Same order as the other activities: both fragment injectors, then the presenter.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.fragmentInjector());
      BaseActivityPresenters.setPresenter(instance, splashPresenterProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.activityInjectorMap(),
          Collections.emptyMap());
    }
  }

  /**
   * Seeds a MapActivity; build() throws IllegalStateException if seedInstance was never called.
   */
  private final class MapActivitySubcomponentBuilder extends MapSubcomponent.Builder {
    private MapActivity activity;

    @Override
    public MapSubcomponent build() {
      Preconditions.checkBuilderRequirement(this.activity, MapActivity.class);
      return new MapActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MapActivity arg0) {
      activity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Per-activity graph for MapActivity, holding one memoized MapPresenter built from the shared
   * DataHelperImpl.
   */
  private final class MapActivitySubcomponentImpl implements MapSubcomponent {
    private Provider<MapPresenter> mapPresenterProvider;

    private MapPresenter_Factory mapPresenterFactory;

    private MapActivitySubcomponentImpl(MapActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MapActivitySubcomponentBuilder builder) {
      this.mapPresenterFactory = MapPresenter_Factory.create((Provider) dataHelperProvider);
      this.mapPresenterProvider = DoubleCheck.provider((Provider) mapPresenterFactory);
    }

    @Override
    public void inject(MapActivity arg0) {
      injectMapActivity(arg0);
    }

    /**
     * The first get() on mapPresenterProvider builds the presenter; later injections through this
     * same subcomponent would get that same presenter.
     */
    private MapActivity injectMapActivity(MapActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.fragmentInjector());
      BaseActivityPresenters.setPresenter(instance, mapPresenterProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.activityInjectorMap(),
          Collections.emptyMap());
    }
  }

  /**
   * Seeds a MoreActivity; the seeded value only serves the build() requirement check.
   */
  private final class MoreActivitySubcomponentBuilder extends MoreSubcomponent.Builder {
    private MoreActivity activity;

    @Override
    public MoreSubcomponent build() {
      Preconditions.checkBuilderRequirement(this.activity, MoreActivity.class);
      return new MoreActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MoreActivity arg0) {
      activity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Per-activity graph for MoreActivity; the provider is typed as MorePresenter but built from
   * MorePresenterImpl_Factory.
   */
  private final class MoreActivitySubcomponentImpl implements MoreSubcomponent {
    private Provider<MorePresenter> morePresenterProvider;

    private MorePresenterImpl_Factory morePresenterFactory;

    private MoreActivitySubcomponentImpl(MoreActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MoreActivitySubcomponentBuilder builder) {
      // Wrapped in DoubleCheck like the other presenters, so one MorePresenter exists per
      // subcomponent.
      this.morePresenterFactory = MorePresenterImpl_Factory.create((Provider) dataHelperProvider);
      this.morePresenterProvider = DoubleCheck.provider((Provider) morePresenterFactory);
    }

    @Override
    public void inject(MoreActivity arg0) {
      injectMoreActivity(arg0);
    }

    /**
     * Sets both fragment injectors, then the presenter through the shared BaseActivityPresenters
     * helper.
     */
    private MoreActivity injectMoreActivity(MoreActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.fragmentInjector());
      BaseActivityPresenters.setPresenter(instance, morePresenterProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.activityInjectorMap(),
          Collections.emptyMap());
    }
  }

  /**
   * Seeds a SettingsActivity; null is rejected at once by checkNotNull.
   */
  private final class SettingsActivitySubcomponentBuilder extends SettingsSubcomponent.Builder {
    private SettingsActivity activity;

    @Override
    public SettingsSubcomponent build() {
      Preconditions.checkBuilderRequirement(this.activity, SettingsActivity.class);
      return new SettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity arg0) {
      activity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Per-activity graph for SettingsActivity, exposing its presenter as SettingsMvpPresenter,
   * memoized per subcomponent.
   */
  private final class SettingsActivitySubcomponentImpl implements SettingsSubcomponent {
    private Provider<SettingsMvpPresenter> settingsPresenterProvider;

    private SettingsPresenter_Factory settingsPresenterFactory;

    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsActivitySubcomponentBuilder builder) {
      this.settingsPresenterFactory = SettingsPresenter_Factory.create((Provider) dataHelperProvider);
      this.settingsPresenterProvider = DoubleCheck.provider((Provider) settingsPresenterFactory);
    }

    @Override
    public void inject(SettingsActivity arg0) {
      injectSettingsActivity(arg0);
    }

    /**
     * The presenter handed over here reaches the shared DataHelperImpl, the same instance
     * MapsApplication holds.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.fragmentInjector());
      BaseActivityPresenters.setPresenter(instance, settingsPresenterProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.activityInjectorMap(),
          Collections.emptyMap());
    }
  }

  /**
   * Seeds an AboutActivity under the same build() requirement as the other builders.
   */
  private final class AboutActivitySubcomponentBuilder extends AboutSubcomponent.Builder {
    private AboutActivity activity;

    @Override
    public AboutSubcomponent build() {
      Preconditions.checkBuilderRequirement(this.activity, AboutActivity.class);
      return new AboutActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AboutActivity arg0) {
      activity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Per-activity graph for AboutActivity, with one memoized AboutPresenter per subcomponent.
   */
  private final class AboutActivitySubcomponentImpl implements AboutSubcomponent {
    private Provider<AboutPresenter> aboutPresenterProvider;

    private AboutPresenter_Factory aboutPresenterFactory;

    private AboutActivitySubcomponentImpl(AboutActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AboutActivitySubcomponentBuilder builder) {
      this.aboutPresenterFactory = AboutPresenter_Factory.create((Provider) dataHelperProvider);
      this.aboutPresenterProvider = DoubleCheck.provider((Provider) aboutPresenterFactory);
    }

    @Override
    public void inject(AboutActivity arg0) {
      injectAboutActivity(arg0);
    }

    /**
     * Fragment injectors come first, then the presenter, as in every other activity subcomponent
     * here.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.fragmentInjector());
      BaseActivityPresenters.setPresenter(instance, aboutPresenterProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.activityInjectorMap(),
          Collections.emptyMap());
    }
  }

  /**
   * Seeds a PurchaseActivity; build() still checks the seed even though the subcomponent keeps no
   * state.
   */
  private final class PurchaseActivitySubcomponentBuilder extends PurchaseSubcomponent.Builder {
    private PurchaseActivity activity;

    @Override
    public PurchaseSubcomponent build() {
      Preconditions.checkBuilderRequirement(this.activity, PurchaseActivity.class);
      return new PurchaseActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PurchaseActivity arg0) {
      activity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Keeps no state: unlike the other subcomponents it creates no presenter and injects the shared
   * DataHelperImpl directly.
   */
  private final class PurchaseActivitySubcomponentImpl implements PurchaseSubcomponent {
    private PurchaseActivitySubcomponentImpl(PurchaseActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(PurchaseActivity arg0) {
      injectPurchaseActivity(arg0);
    }

    private PurchaseActivity injectPurchaseActivity(PurchaseActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.fragmentInjector());
      // PurchaseDataInjector.setDataHelper receives the component-wide instance, created on first
      // use if no earlier injection has asked for it.
      PurchaseDataInjector.setDataHelper(instance, dataHelperProvider.get());
      return instance;
    }

    /**
     * Like the other subcomponents, it builds a new support fragment injector over the outer
     * activity map on every injection.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.activityInjectorMap(),
          Collections.emptyMap());
    }
  }
}
