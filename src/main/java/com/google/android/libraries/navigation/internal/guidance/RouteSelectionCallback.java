/*
 * Reacts to media-route selections by advancing the owner's selectionState. State 2 moves to 3
 * with a selected notification, and state 3 records the route. State 4 resets to 1, notifies
 * release and forgets the route, and state 1 ignores selections.
 */
package com.google.android.libraries.navigation.internal.guidance;

import s5.c0_2;
import s5.k0_2;
import s5.m0_2;

final class RouteSelectionCallback extends c0_2 {
  final LiveAudioRouteState owner;

  public RouteSelectionCallback(LiveAudioRouteState owner) {
    this.owner = owner;
  }

  @Override
  public final void onRouteSelected(m0_2 router, k0_2 route, int reason) {
    LiveAudioRouteState state = this.owner;
    int selectionState = state.selectionState;
    // step is selectionState minus one; for example, state 4 gives step 3, the release branch
    // reached after GuidanceManager asks to restore the remembered route.
    int step = selectionState - 1;
    if(selectionState == 0) {
      throw null;
    }

    if(step != 1) {
      if(step == 2) {
        state.selectedRoute = route;
      } else if(step == 3) {
        state.selectionState = 1;
        RouteChangeListener listener = state.listener;
        if(listener != null) {
          listener.onLiveAudioReleased();
        }

        state.selectedRoute = null;
      }
    } else {
      state.selectionState = 3;
      RouteChangeListener listener = state.listener;
      if(listener != null) {
        listener.onLiveAudioSelected();
      }
    }
  }
}
