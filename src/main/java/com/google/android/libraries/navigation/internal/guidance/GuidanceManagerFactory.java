/*
 * Builds a GuidanceManager and the SessionCoordinator it drives, then wires the two together.
 * Several providers are cast to concrete factory types, and the application is read straight from
 * an InstanceFactory, so those bindings must use these classes. The prefetcher and logger are
 * wrapped as lazies, so their providers are consulted only on first use. LiveAudioRouteState
 * checks for the main thread, so get() must run there.
 */
package com.google.android.libraries.navigation.internal.guidance;

import android.app.Application;

import com.google.android.libraries.navigation.internal.background.BackgroundExecutorFactory;
import com.google.android.libraries.navigation.internal.collect.HandlerMapBuilder;
import com.google.android.libraries.navigation.internal.concurrent.ListeningExecutor;
import com.google.android.libraries.navigation.internal.config.NavigationConfig;
import com.google.android.libraries.navigation.internal.configmodule.ConfigFactory;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.eventtypes.GuidanceEvent;
import com.google.android.libraries.navigation.internal.executors.ExecutorFactory;
import com.google.android.libraries.navigation.internal.guidanceapi.AlertSettings;
import com.google.android.libraries.navigation.internal.inject.DoubleCheck;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.InstanceFactory;
import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.media.MediaService;
import com.google.android.libraries.navigation.internal.navstate.NavigationStateProvider;
import com.google.android.libraries.navigation.internal.provider.Provider;
import com.google.android.libraries.navigation.internal.routes.RouteCache;
import com.google.android.libraries.navigation.internal.routes.RouteStore;
import com.google.android.libraries.navigation.internal.session.SessionLifecycle;
import com.google.android.libraries.navigation.internal.settings.Settings;
import com.google.android.libraries.navigation.internal.telemetry.Telemetry;
import com.google.android.libraries.navigation.internal.threads.ThreadKind;

import s5.m0_2;

public final class GuidanceManagerFactory implements Factory {
  private final Provider applicationProvider;
  private final Provider navigationModeProvider;
  private final Provider executorProvider;
  private final Provider backgroundExecutorProvider;
  private final Provider routeEngineProvider;
  private final Provider settingsProvider;
  private final Provider configProvider;
  private final Provider stateProvider;
  private final Provider routeMonitorProvider;
  private final Provider sessionConfigProvider;
  private final Provider telemetryProvider;
  private final Provider primaryHandlerProvider;
  private final Provider secondaryHandlerProvider;
  private final Provider lifecycleProvider;
  private final Provider mediaRouterProvider;
  private final Provider routeStoreProvider;
  private final Provider routeCacheProvider;

  public GuidanceManagerFactory(Provider applicationProvider, Provider navigationModeProvider, Provider executorProvider, Provider backgroundExecutorProvider, Provider routeEngineProvider, Provider settingsProvider, Provider configProvider, Provider stateProvider, Provider routeMonitorProvider, Provider sessionConfigProvider, Provider telemetryProvider, Provider primaryHandlerProvider, Provider secondaryHandlerProvider, Provider lifecycleProvider, Provider mediaRouterProvider, Provider routeStoreProvider, Provider routeCacheProvider) {
    this.applicationProvider = applicationProvider;
    this.navigationModeProvider = navigationModeProvider;
    this.executorProvider = executorProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.routeEngineProvider = routeEngineProvider;
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
    this.stateProvider = stateProvider;
    this.routeMonitorProvider = routeMonitorProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.telemetryProvider = telemetryProvider;
    this.primaryHandlerProvider = primaryHandlerProvider;
    this.secondaryHandlerProvider = secondaryHandlerProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mediaRouterProvider = mediaRouterProvider;
    this.routeStoreProvider = routeStoreProvider;
    this.routeCacheProvider = routeCacheProvider;
  }

  @Override
  public final Object get() {
    Application application = (Application)((InstanceFactory)this.applicationProvider).instance;
    NavigationStateProvider modeSource = (NavigationStateProvider)this.navigationModeProvider.get();
    ListeningExecutor mainExecutor = ((ExecutorFactory)this.executorProvider).get();
    ListeningExecutor workerExecutor = ((BackgroundExecutorFactory)this.backgroundExecutorProvider).get();
    EventBus routeEngine = (EventBus)this.routeEngineProvider.get();
    Settings settings = (Settings)this.settingsProvider.get();
    NavigationConfig config = ((ConfigFactory)this.configProvider).get();
    // The handle obtained from the state provider is passed as the manager's resource provider.
    ServiceHandle serviceHandle = ((ServiceProvider)this.stateProvider).get();
    RouteMonitor routeMonitor = (RouteMonitor)this.routeMonitorProvider.get();
    AlertSettings sessionConfig = (AlertSettings)this.sessionConfigProvider.get();
    Telemetry telemetry = (Telemetry)this.telemetryProvider.get();
    Lazy prefetcherProvider = DoubleCheck.lazy(this.primaryHandlerProvider);
    Lazy loggerProvider = DoubleCheck.lazy(this.secondaryHandlerProvider);
    SessionLifecycle lifecycleHelper = (SessionLifecycle)this.lifecycleProvider.get();
    GuidanceManager manager = new GuidanceManager(application, modeSource, mainExecutor, workerExecutor, routeEngine, settings, config, serviceHandle, routeMonitor, sessionConfig, telemetry, prefetcherProvider, loggerProvider, lifecycleHelper);
    MediaService mediaService = (MediaService)this.mediaRouterProvider.get();
    RouteStore routeStore = (RouteStore)this.routeStoreProvider.get();
    RouteCache routeCache = (RouteCache)this.routeCacheProvider.get();
    // These read back the values just handed to the manager, so the manager and the coordinator
    // share the same application, mode source, settings, event bus and executors.
    Application managerApplication = manager.application;
    NavigationStateProvider managerModeSource = manager.modeSource;
    Settings managerSettings = manager.settings;
    EventBus managerRouteEngine = manager.routeEngine;
    ListeningExecutor managerMainExecutor = manager.mainExecutor;
    ListeningExecutor managerWorkerExecutor = manager.workerExecutor;
    int initialState = SessionCoordinator.INITIAL_STATE;
    // The route state starts at selection state 1 and holds the router that m0_2.d returns for
    // this application.
    LiveAudioRouteState routeState = new LiveAudioRouteState(managerSettings, m0_2.d(managerApplication));
    SessionCoordinator coordinator = new SessionCoordinator(managerApplication, managerModeSource, managerSettings, managerRouteEngine, mediaService, routeState, routeStore, routeCache, managerMainExecutor, managerWorkerExecutor);
    EventBus coordinatorEventBus = coordinator.eventBus;
    HandlerMapBuilder handlers = new HandlerMapBuilder();
    // GuidanceEvent is the only event type bound here, and it is delivered to the coordinator on
    // the main thread.
    handlers.put(GuidanceEvent.class, new EventBinding(GuidanceEvent.class, coordinator, ThreadKind.MAIN));
    coordinatorEventBus.register(coordinator, handlers.build());
    // The coordinator starts in state 1, the same value onSessionFinished sets when nothing is
    // queued.
    coordinator.setState(1);
    RouteStateHolder holder = coordinator.routeState;
    RouteChangeListener listener = coordinator.routeChangeListener;
    ((LiveAudioRouteState)holder).listener = listener;
    manager.attachController(coordinator);
    // The back-reference is set only after the manager has already taken the coordinator as its
    // sink.
    coordinator.guidanceManager = manager;
    return manager;
  }
}
