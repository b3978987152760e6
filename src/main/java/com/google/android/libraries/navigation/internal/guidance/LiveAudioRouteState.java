/*
 * Tracks whether navigation audio has taken over a live-audio media route, using selectionState as
 * a small state machine whose resting value is 1. RouteSelectionCallback advances the state, and
 * GuidanceManager reads and rewrites it. shouldRouteToLiveAudio answers whether a takeover should
 * start, and the static selector lists the live-audio control category. Construction and queries
 * must happen on the main thread.
 */
package com.google.android.libraries.navigation.internal.guidance;

import android.os.Bundle;

import com.google.android.libraries.navigation.internal.base.Preconditions;
import com.google.android.libraries.navigation.internal.features.FeatureFlags;
import com.google.android.libraries.navigation.internal.settings.SettingKey;
import com.google.android.libraries.navigation.internal.settings.Settings;
import com.google.android.libraries.navigation.internal.threads.ThreadKind;

import java.util.ArrayList;

import s5.b0_2;
import s5.k0_2;
import s5.m0_2;

final class LiveAudioRouteState implements RouteStateHolder {
  public static final b0_2 LIVE_AUDIO_SELECTOR;
  public int selectionState;
  public final m0_2 mediaRouter;
  public RouteChangeListener listener;
  public k0_2 selectedRoute;
  public RouteSelectionCallback selectionCallback;
  private final Settings settings;

  public LiveAudioRouteState(Settings settings, m0_2 mediaRouter) {
    ThreadKind.MAIN.checkCurrent();
    Preconditions.checkNotNull(settings);
    this.settings = settings;
    Preconditions.checkNotNull(mediaRouter);
    this.mediaRouter = mediaRouter;
    this.selectionState = 1;
  }

  @Override
  public final boolean shouldRouteToLiveAudio() {
    ThreadKind.MAIN.checkCurrent();
    // Both the feature flag and the LIVE_AUDIO_DISABLED setting (read with true as the fallback
    // argument) must allow live audio.
    if(FeatureFlags.liveAudioRouting && !this.settings.getBoolean(SettingKey.LIVE_AUDIO_DISABLED, true)) {
      String selectedId = m0_2.e().c;
      m0_2.b();
      k0_2 defaultRoute = m0_2.c().p;
      // Without a default route there is nothing to compare against, so the query fails instead of
      // answering.
      if(defaultRoute == null) {
        throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
      }

      // True only when the selected route's id differs from the default route's id and no
      // selection is in progress; state 3 gives false even while a non-default route is selected.
      if(!selectedId.equals(defaultRoute.c) && this.selectionState == 1) {
        return true;
      }
    }

    return false;
  }

  static {
    ArrayList<String> categories = new ArrayList<>();
    if(!categories.contains("android.media.intent.category.LIVE_AUDIO")) {
      categories.add("android.media.intent.category.LIVE_AUDIO");
    }

    // The control categories are stored both in the bundle under "controlCategories" and as the
    // list passed alongside it.
    Bundle bundle = new Bundle();
    bundle.putStringArrayList("controlCategories", categories);
    LIVE_AUDIO_SELECTOR = new b0_2(bundle, categories);
  }
}
