/*
 * Serializes guidance messages into at most one playing session plus one queued session. For each
 * message it decides whether to drop it, treat it as a repeat, queue it or start it. announce runs
 * the category gates and passes the surviving messages to selectSession, and activateSession
 * pushes a state to the NavigationStateSink and starts the session on the worker executor.
 * onSessionFinished records the finished route, lets the sink finish (possibly after restoring a
 * media route) and promotes the queued session. currentSession, pendingSession and lastRoute
 * change under this object's monitor, and attachController must run before any message arrives
 * because those paths require a non-null sink.
 */
package com.google.android.libraries.navigation.internal.guidance;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Vibrator;

import com.google.android.libraries.navigation.internal.base.Preconditions;
import com.google.android.libraries.navigation.internal.concurrent.Futures;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.concurrent.ListeningExecutor;
import com.google.android.libraries.navigation.internal.config.NavigationConfig;
import com.google.android.libraries.navigation.internal.details.MessageDetails;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.guidanceapi.AlertSettings;
import com.google.android.libraries.navigation.internal.guidanceapi.CategoryDetails;
import com.google.android.libraries.navigation.internal.guidanceapi.GuidanceCallback;
import com.google.android.libraries.navigation.internal.guidanceapi.GuidanceCategory;
import com.google.android.libraries.navigation.internal.guidanceapi.GuidanceHandle;
import com.google.android.libraries.navigation.internal.guidanceapi.GuidanceResult;
import com.google.android.libraries.navigation.internal.guidanceapi.GuidanceService;
import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.messages.GuidanceMessage;
import com.google.android.libraries.navigation.internal.messages.MessagePhase;
import com.google.android.libraries.navigation.internal.navstate.NavigationMode;
import com.google.android.libraries.navigation.internal.navstate.NavigationStateProvider;
import com.google.android.libraries.navigation.internal.prefetch.PrefetchPriority;
import com.google.android.libraries.navigation.internal.protos.DetailStatus;
import com.google.android.libraries.navigation.internal.session.SessionLifecycle;
import com.google.android.libraries.navigation.internal.settings.Settings;
import com.google.android.libraries.navigation.internal.telemetry.Telemetry;
import com.google.android.libraries.navigation.internal.threads.ThreadKind;

import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import s5.k0_2;
import s5.m0_2;

public final class GuidanceManager implements GuidanceService, LifecycleCallbacks, RouteEventListener, PlatformEventListener {
  public final Application application;
  public final NavigationStateProvider modeSource;
  public final Settings settings;
  public final ListeningExecutor mainExecutor;
  public final ListeningExecutor workerExecutor;
  public final EventBus routeEngine;
  public final Lazy prefetcherProvider;
  public final Lazy loggerProvider;
  private final NavigationConfig config;
  private final AlertSettings sessionConfig;
  private final SessionLifecycle lifecycleHelper;
  private final HelperComponent displayHelper;
  private final HelperComponent navigationHelper;
  private final HelperComponent vibratorHelper;
  private final RouteRepository routeRepository;
  private final Telemetry telemetry;
  private final RouteMonitor routeMonitor;
  private final ResourceProvider resourceProvider;
  private final RouteObserver routeObserver;
  /**
   * Session that has been started and not yet finished or cancelled, null when idle; it is read
   * and written through synchronized methods.
   */
  public RouteSession currentSession;
  /**
   * Single queue slot: a newer message replaces the waiting session, and the replaced session's
   * callback is still notified.
   */
  private RouteSession pendingSession;
  /**
   * Route of the last session that finished, compared by the duplicate check when nothing is
   * playing; shutdown clears it.
   */
  private GuidanceMessage lastRoute;
  private NavigationStateSink stateSink;
  private BroadcastReceiver localeReceiver;
  public static final int DEFAULT_STATE = 0;
  /**
   * Shared handle returned for dropped or null messages, so announce never completes with null.
   */
  private static final GuidanceHandle IDLE_RESULT = new IdleSession();
  static final Set ACTIVE_PHASES = EnumSet.of(MessagePhase.PREPARE, MessagePhase.ACT, MessagePhase.SUCCESS, MessagePhase.OTHER_WITH_LOCALIZED_NAME);

  public GuidanceManager(final Application application, NavigationStateProvider modeSource, final ListeningExecutor mainExecutor, final ListeningExecutor workerExecutor, EventBus routeEngine, Settings settings, NavigationConfig config, ResourceProvider resourceProvider, RouteMonitor routeMonitor, AlertSettings sessionConfig, Telemetry telemetry, Lazy prefetcherProvider, Lazy loggerProvider, SessionLifecycle lifecycleHelper) {
    HelperComponent navigationHelper = new NavigationHelper(application.getResources(), resourceProvider, settings);
    HelperComponent displayHelper = new DisplayHelper(application.getResources(), resourceProvider, settings);
    VibratorHelper vibratorHelper = new VibratorHelper((Vibrator)application.getSystemService("vibrator"));
    RouteRepository routeRepository = new RouteRepository(routeEngine);
    RouteObserver routeObserver = new RouteObserver(this);
    this.application = application;
    this.modeSource = modeSource;
    this.settings = settings;
    this.config = config;
    this.mainExecutor = mainExecutor;
    this.workerExecutor = workerExecutor;
    this.lifecycleHelper = lifecycleHelper;
    this.navigationHelper = navigationHelper;
    this.displayHelper = displayHelper;
    this.vibratorHelper = vibratorHelper;
    this.routeRepository = routeRepository;
    this.telemetry = telemetry;
    this.routeMonitor = routeMonitor;
    this.routeEngine = routeEngine;
    this.prefetcherProvider = prefetcherProvider;
    this.loggerProvider = loggerProvider;
    this.sessionConfig = sessionConfig;
    this.resourceProvider = resourceProvider;
    this.routeObserver = routeObserver;
  }

  /**
   * Clears currentSession before posting the stop task, so later checks under the same lock
   * already see no active session; with no current session this does nothing.
   */
  private final void dispatchCurrent() {
    RouteSession session = this.currentSession;
    if(session != null) {
      this.currentSession = null;
      this.mainExecutor.execute((new SessionStopTask(session)));
    }

  }

  /**
   * Always empties the slot, then posts a CallbackTask for the dropped session's callback on the
   * main executor; a null session or null callback posts nothing.
   */
  private final void dispatchPending() {
    RouteSession session = this.pendingSession;
    this.pendingSession = null;
    if(session != null) {
      GuidanceCallback callback = session.callback;
      if(callback != null) {
        this.mainExecutor.execute((new CallbackTask(callback)));
      }
    }

  }

  /**
   * Requires the sink set by attachController. Category code 7 maps to sink state 5 and every
   * other code maps to 6, so a category with code 3 sets 6. The start task is queued on the worker
   * executor only after the state is set.
   */
  private final synchronized void activateSession(RouteSession session) {
    this.currentSession = session;
    int code = session.state.code();
    NavigationStateSink sink = this.stateSink;
    Preconditions.checkNotNull(sink);
    sink.setState(code == 7 ? 5 : 6);
    this.workerExecutor.execute((new SessionStartTask(session)));
  }

  /**
   * Delegates to canStartRoute with this manager's monitor and mode source, so it returns true
   * when the category may play.
   */
  private final boolean isRouteBlocked(GuidanceCategory category) {
    RouteMonitor monitor = this.routeMonitor;
    NavigationStateProvider modeSource = this.modeSource;
    return canStartRoute(category, monitor, modeSource);
  }

  /**
   * Must run on the main thread whenever a callback is given; FINISHED is reported both for
   * dropped messages and for repeats.
   */
  public static void notifyCallback(GuidanceCallback callback) {
    if(callback != null) {
      ThreadKind.MAIN.checkCurrent();
      callback.onComplete(GuidanceResult.FINISHED);
    }

  }

  private final synchronized GuidanceCategory currentState() {
    RouteSession session = this.currentSession;
    GuidanceCategory category;
    if(session != null) {
      category = session.state;
    } else {
      category = null;
    }

    return category;
  }

  /**
   * Suppressed categories are refused first. While cruising, GUIDANCE and CONNECTIVITY are refused
   * and every other category is allowed; in any other mode every unsuppressed category is allowed.
   * For example, CONNECTIVITY gives false while cruising and true otherwise.
   */
  public static boolean canStartRoute(final GuidanceCategory category, RouteMonitor monitor, NavigationStateProvider modeSource) {
    boolean result;
    if(monitor.isSuppressed(category)) {
      result = false;
    } else if(modeSource.currentMode() == NavigationMode.CRUISING) {
      if(category != GuidanceCategory.GUIDANCE && category != GuidanceCategory.CONNECTIVITY) {
        result = true;
      } else {
        result = false;
      }
    } else {
      result = true;
    }

    return result;
  }

  /**
   * True only if vibration is enabled and the device reports a vibrator; the cruising rule then
   * matches canStartRoute, so GUIDANCE while cruising gives false.
   */
  public static boolean shouldVibrate(final GuidanceCategory category, AlertSettings alertSettings, NavigationStateProvider modeSource) {
    boolean enabled = alertSettings.vibrationEnabled;
    boolean result = false;
    if(enabled) {
      Vibrator vibrator = (Vibrator)alertSettings.context.getSystemService("vibrator");
      if(vibrator != null && vibrator.hasVibrator()) {
        if(modeSource.currentMode() == NavigationMode.CRUISING) {
          enabled = false;
          if(category != GuidanceCategory.GUIDANCE && category != GuidanceCategory.CONNECTIVITY) {
            enabled = true;
          }

          return enabled;
        }

        result = true;
      }
    }

    return result;
  }

  /**
   * Same shape as shouldVibrate, but gated only on deferEnabled with no hardware check.
   */
  public static boolean shouldDeferForFlag(final GuidanceCategory category, AlertSettings alertSettings, NavigationStateProvider modeSource) {
    boolean enabled = alertSettings.deferEnabled;
    boolean result = false;
    if(enabled) {
      if(modeSource.currentMode() == NavigationMode.CRUISING) {
        enabled = false;
        if(category != GuidanceCategory.GUIDANCE && category != GuidanceCategory.CONNECTIVITY) {
          enabled = true;
        }

        return enabled;
      }

      result = true;
    }

    return result;
  }

  /**
   * A null message notifies the callback and returns the idle handle. Otherwise the session is
   * built first, so that the duplicate check can compare its route with the playing session's
   * route, or with lastRoute when nothing is playing.
   */
  private final synchronized GuidanceHandle selectSession(final GuidanceMessage message, final GuidanceCategory category, final GuidanceCallback callback) {
    if(message == null) {
      notifyCallback(callback);
      return IDLE_RESULT;
    }

    ListeningExecutor mainExecutor = this.mainExecutor;
    ListeningExecutor workerExecutor = this.workerExecutor;
    NavigationStateSink sink = this.stateSink;
    Objects.requireNonNull(sink);
    RouteMonitor monitor = this.routeMonitor;
    Settings settings = this.settings;
    final AlertSettings alertSettings = this.sessionConfig;
    final ResourceProvider resources = this.resourceProvider;
    Context context = this.application;
    NavigationStateProvider modeSource = this.modeSource;
    NavigationConfig config = this.config;
    RouteSession session = new RouteSession(mainExecutor, workerExecutor, sink, monitor, message, settings, category, callback, context.getApplicationContext(), context.getResources(), alertSettings, resources, modeSource, config, this, this);
    RouteSession current = this.currentSession;
    GuidanceMessage previousRoute;
    if(current != null) {
      previousRoute = current.route;
    } else {
      previousRoute = this.lastRoute;
    }

    // A repeat of the previous unfinished message is not played again.
    if(!((CategoryDetails)category.details).allowsDuplicates && previousRoute != null) {
      GuidanceMessage newRoute = session.route;
      MessageDetails newDetails = newRoute.details;
      if(newDetails != null) {
        MessageDetails previousDetails = previousRoute.details;
        if(previousDetails != null) {
          DetailStatus status = newDetails.status;
          // A repeat needs a non-SUCCESS status equal to the earlier one, equal messages and equal
          // info ids. In that case FINISHED is reported and the new session is returned but never
          // started or queued.
          if(status != DetailStatus.SUCCESS && status == previousDetails.status && newRoute.equals(previousRoute) && newDetails.info().id.equals(previousDetails.info().id)) {
            newDetails.summary();
            newDetails.info();
            notifyCallback(callback);
            return session;
          }
        }
      }
    }

    // With a session playing, the new one waits in the pending slot and any earlier pending
    // session is dropped with its callback notified; with none playing, it starts at once.
    if(this.currentSession != null) {
      this.dispatchPending();
      this.pendingSession = session;
    } else {
      this.activateSession(session);
    }

    return session;
  }

  @Override
  public final HelperComponent getNavigationHelper() {
    return this.navigationHelper;
  }

  @Override
  public final HelperComponent getDisplayHelper() {
    return this.displayHelper;
  }

  @Override
  public final HelperComponent getVibratorHelper() {
    return this.vibratorHelper;
  }

  @Override
  public final RoutePrefetcher getPrefetcher() {
    return (RoutePrefetcher)this.prefetcherProvider.get();
  }

  @Override
  public final RouteLogger getLogger() {
    return (RouteLogger)this.loggerProvider.get();
  }

  @Override
  public final RouteRepository getRouteRepository() {
    return this.routeRepository;
  }

  @Override
  public final GuidanceCategory getCurrentCategory() {
    return this.currentState();
  }

  @Override
  public final Telemetry getTelemetry() {
    return this.telemetry;
  }

  /**
   * The message is dropped, with FINISHED reported and the idle handle returned, only when all
   * three checks return false; if any check returns true, selectSession decides. The returned
   * future is already complete in both cases.
   */
  @Override
  public final ListenableFuture announce(final GuidanceMessage message, final GuidanceCategory category, final GuidanceCallback callback) {
    KeyguardManager keyguardManager = (KeyguardManager)this.application.getSystemService("keyguard");
    if(!this.isRouteBlocked(category) && !shouldVibrate(category, this.sessionConfig, this.modeSource) && !shouldDeferForFlag(category, this.sessionConfig, this.modeSource)) {
      notifyCallback(callback);
      return Futures.immediateFuture(IDLE_RESULT);
    } else {
      return Futures.immediateFuture(this.selectSession(message, category, callback));
    }
  }

  @Override
  public final synchronized void cancel(final GuidanceHandle handle) {
    RouteSession session = this.pendingSession;
    if(handle == session) {
      this.dispatchPending();
    } else {
      session = this.currentSession;
      if(session == handle) {
        this.dispatchCurrent();
      }
    }

  }

  /**
   * Pending is checked before current, so a suppressed current session is stopped here without
   * promoting the pending one.
   */
  public final synchronized void cancelInvalidSessions() {
    RouteSession current = this.currentSession;
    RouteSession pending = this.pendingSession;
    if(pending != null && this.routeMonitor.isSuppressed(pending.state)) {
      this.dispatchPending();
    }

    if(current != null && this.routeMonitor.isSuppressed(current.state)) {
      this.dispatchCurrent();
    }

  }

  @Override
  public final synchronized void onSessionFinished() {
    RouteSession session = this.currentSession;
    if(session != null) {
      this.lastRoute = session.route;
    }

    session = this.pendingSession;
    if(session == null || !this.isRouteBlocked(session.state)) {
      NavigationStateSink sink = this.stateSink;
      Preconditions.checkNotNull(sink);
      ThreadKind.MAIN.checkCurrent();
      // The casts expect the sink to be the SessionCoordinator the factory attaches, whose route
      // state is a LiveAudioRouteState.
      RouteStateHolder holder = ((SessionCoordinator)sink).routeState;
      LiveAudioRouteState routeState = (LiveAudioRouteState)holder;
      k0_2 selectedRoute = routeState.selectedRoute;
      // Selection state 3 with a remembered route means live audio was taken over. If the selected
      // route already matches, the state resets to 1 and the remembered route is forgotten before
      // finishing.
      if(routeState.selectionState == 3 && selectedRoute != null) {
        // Switches back to the previously selected route; finishing resumes once it is selected.
        if(!m0_2.e().c.equals(selectedRoute.c)) {
          // Returning here skips finish, promotion of the pending session and the idle sink state;
          // state 4 makes RouteSelectionCallback reset the state once the selection arrives.
          routeState.selectionState = 4;
          m0_2.b();
          m0_2.c().g(selectedRoute, 3);
          return;
        }

        routeState.selectionState = 1;
        routeState.selectedRoute = null;
      }

      ((SessionCoordinator)sink).finish();
    }

    // A queued session is started directly; otherwise the manager goes idle and the sink gets
    // state 1.
    session = this.pendingSession;
    if(session != null) {
      this.pendingSession = null;
      this.activateSession(session);
    } else {
      this.currentSession = null;
      NavigationStateSink sink = this.stateSink;
      Preconditions.checkNotNull(sink);
      sink.setState(1);
    }

  }

  /**
   * Sets the sink first, because the session paths check it. It then queues the init task,
   * registers a receiver for locale changes and subscribes routeObserver to the route monitor.
   */
  public final synchronized void attachController(NavigationStateSink sink) {
    this.stateSink = sink;
    this.workerExecutor.execute((new SessionInitTask(this)));
    LocaleChangeReceiver receiver = new LocaleChangeReceiver(this);
    this.localeReceiver = receiver;
    IntentFilter filter = new IntentFilter("android.intent.action.LOCALE_CHANGED");
    this.application.registerReceiver(receiver, filter);
    this.routeMonitor.addObserver(this.routeObserver);
  }

  @Override
  public final void onStopRequested() {
    this.cancelSessions();
  }

  @Override
  public final void onPlaybackComplete() {
    this.onSessionFinished();
  }

  @Override
  public final void refresh() {
    // Queues the refresh on the worker executor and returns immediately.
    this.workerExecutor.execute((new SessionRefreshTask(this)));
  }

  @Override
  public final synchronized void shutdown(boolean cancelActive) {
    RouteSession session;
    if(cancelActive) {
      session = this.pendingSession;
      if(session != null && !session.state.isPersistent()) {
        this.dispatchPending();
      }

      session = this.currentSession;
      if(session != null && !session.state.isPersistent()) {
        this.dispatchCurrent();
      }
    }

    this.currentSession = null;
    this.lastRoute = null;
    this.clearPrefetched();
    this.lifecycleHelper.onStopped();
  }

  @Override
  public final void prefetchMessages(List messages) {
    if(this.config.prefetchOptions().enabled) {
      for(int index = 0; index < messages.size(); ++index) {
        if(index == 0) {
          ((RoutePrefetcher)this.prefetcherProvider.get()).prefetch((GuidanceMessage)messages.get(0), PrefetchPriority.SOON);
        } else {
          ((RoutePrefetcher)this.prefetcherProvider.get()).prefetch((GuidanceMessage)messages.get(index), PrefetchPriority.PREFETCH);
        }
      }

    }
  }

  /**
   * Drops the pending session before the current one, whatever their categories.
   */
  public final synchronized void cancelSessions() {
    if(this.pendingSession != null) {
      this.dispatchPending();
    }

    if(this.currentSession != null) {
      this.dispatchCurrent();
    }

  }

  @Override
  public final void clearPrefetched() {
    synchronized(this) {
      ((RoutePrefetcher)this.prefetcherProvider.get()).clear();
    }

    this.lifecycleHelper.onCleared();
  }
}
