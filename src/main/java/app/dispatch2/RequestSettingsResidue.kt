// Residue of app/dispatch2/RequestSettings.kt, out of the build (see README): cases of
// RequestSettings.run() that were library-internal steps (R8 residue of ExoPlayer, CameraX,
// WorkManager, the car app library, media router and the profile installer; no app file builds
// these cases) and the imports only they used, moved here verbatim inside this comment.
package app.dispatch2

/*
import androidx.camera.core.impl.g0
import androidx.camera.core.impl.o1_2
import androidx.camera.view.PreviewView
import androidx.car.app.hardware.common.CarResultStub
import androidx.media3.common.x0_2
import androidx.media3.exoplayer.a1_2
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.mediarouter.media.MediaRouteProviderService
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.common.util.concurrent.ListenableFuture
import analytics.EventAction
import audio.AudioEventTask
import audio.AudioRenderer
import audio.AudioTrackConfig
import callbacks.ValueListener
import camera2.CameraControl
import camera2.CameraImpl
import camera2.CaptureResultListener
import camera2.SessionCompleterTask
import camera2.SessionUpdateResolver
import cameraimpl.SurfaceViewImplementation
import cameraimpl.TextureViewImplementation
import capture.CaptureFailureInfo
import constraints.ConstraintController
import futurechain.FutureChain
import handlers.AsyncHandlers
import mediacore.MediaUtil
import mediacore.ValueSource
import mediaroute.ClientRecord
import player.SurfacePlayer
import preview.PreviewHolder
import source.UriSource
import trackers.ConstraintTracker
import workconfig.WorkerConfig
import workfutures.Cancellation
import workfutures.SettableFuture
import workresults.RetryResult
import workutils.WorkForegroundRunnable

// RequestSettings.run(), case 0
            0 -> {
                val dispatcher = target as RendererEventDispatcher
                val sdkInt = MediaUtil.SDK_INT
                val player = dispatcher.listener.b
                player.d1.e(25, androidx.media3.exoplayer.z_2(argument as x0_2?))
            }

// RequestSettings.run(), case 1
            1 -> {
                val dispatcher = target as RendererEventDispatcher
                val counters = argument as androidx.media3.exoplayer.f_2
                // Acquire the counters' lock so that pending updates are visible
                synchronized(counters) {}
                val listener = dispatcher.listener
                val sdkInt = MediaUtil.SDK_INT
                val collector = listener.b.i1
                val eventTime = collector.generateEventTime(collector.periodQueue.readingPeriod)
                collector.sendEvent(eventTime, 1020, CallbackAdapter(7, eventTime, counters))
            }

// RequestSettings.run(), case 2
            2 -> {
                val sphericalGLSurfaceView = target as SphericalGLSurfaceView
                val oldSurfaceTexture = sphericalGLSurfaceView.X0
                val oldSurface = sphericalGLSurfaceView.Y0
                val surfaceTexture = argument as SurfaceTexture
                val surface2 = Surface(surfaceTexture)
                sphericalGLSurfaceView.X0 = surfaceTexture
                sphericalGLSurfaceView.Y0 = surface2
                // The view takes the new texture and surface, and every listener is switched to
                // it, before the previous pair is released, so no listener is left holding a
                // released surface.
                for (listener in sphericalGLSurfaceView.b) {
                    (listener as androidx.media3.exoplayer.b0_2).b.c1(surface2)
                }
                // Both previous values are null on the first call, so nothing is released then.
                oldSurfaceTexture?.release()
                oldSurface?.release()
            }

// RequestSettings.run(), case 3
            3 -> {
                ((target as PreviewHolder).view as PreviewView).b1.q(argument as a1_2?)
            }

// RequestSettings.run(), case 4
            4 -> {
                val callback = (target as SurfaceViewImplementation).surfaceRequestCallback
                val current = callback.surfaceRequest
                // A request that is still pending is handed an error before it is replaced, so it
                // does not stay open once the newer request takes over.
                if (current != null) {
                    Objects.toString(current)
                    val previous = callback.surfaceRequest
                    val error = g0("Surface request will not complete.")
                    (previous.f as androidx.concurrent.futures.k_2).c(error)
                }
                val request = argument as a1_2
                callback.surfaceRequest = request
                val targetSize = request.c as Size
                callback.targetSize = targetSize
                // The flag is reset so that tryToComplete treats the new request as not yet
                // provided.
                callback.wasSurfaceProvided = false
                // When the request cannot be completed at once, the SurfaceView is asked for a
                // surface of the requested size.
                if (!callback.tryToComplete()) {
                    callback.owner.surfaceView.holder.setFixedSize(targetSize.width, targetSize.height)
                }
            }

// RequestSettings.run(), case 5
            5 -> {
                val implementation = target as TextureViewImplementation
                val request = implementation.surfaceRequest
                // State is cleared only if the argument is the very same request object, so a
                // newer request stored in the meantime is kept.
                if (request != null && request === argument as a1_2?) {
                    implementation.surfaceRequest = null
                    implementation.surfaceReleaseFuture = null
                }
                // The listener is invoked once and then cleared, so each registration fires at
                // most once.
                val notInUseListener = implementation.onSurfaceNotInUseListener
                if (notInUseListener != null) {
                    notInUseListener.a()
                    implementation.onSurfaceNotInUseListener = null
                }
            }

// RequestSettings.run(), case 6
            6 -> {
                val camera = (target as ValueSource).currentValue()
                (argument as ValueListener).onValue(camera)
            }

// RequestSettings.run(), case 7
            7 -> {
                val listeners = target as List<*>
                val tracker = argument as ConstraintTracker
                for (listener in listeners) {
                    val controller = listener as ConstraintController
                    // The tracker's state is read again for each controller.
                    val state = tracker.currentState
                    controller.currentValue = state
                    controller.updateCallback(controller.callback, state)
                }
            }

// RequestSettings.run(), case 8
            8 -> {
                CarResultStub.d(target as Map.Entry<*, *>, argument)
            }

// RequestSettings.run(), case 9
            9 -> {
                val foregroundRunnable = target as WorkForegroundRunnable
                val foregroundFuture = argument as SettableFuture<Any?>
                // If the runnable's future already holds a Cancellation, the foreground future is
                // cancelled too instead of asking the worker.
                if (foregroundRunnable.future.value !is Cancellation) {
                    foregroundFuture.setFuture(foregroundRunnable.worker.getForegroundInfoAsync())
                } else {
                    foregroundFuture.cancel(true)
                }
            }

// RequestSettings.run(), case 10
            10 -> {
                val dispatcher = target as RendererEventDispatcher
                val counters = argument as androidx.media3.exoplayer.f_2
                // Acquire the counters' lock so that pending updates are visible
                synchronized(counters) {}
                val listener = dispatcher.listener
                val sdkInt = MediaUtil.SDK_INT
                val collector = listener.b.i1
                val eventTime = collector.generateEventTime(collector.periodQueue.readingPeriod)
                collector.sendEvent(eventTime, 1013, EventAction(eventTime, counters, 5))
            }

// RequestSettings.run(), case 11
            11 -> {
                val config = argument as AudioTrackConfig?
                val dispatcher = ((target as DispatchCallback).target as AudioRenderer).eventDispatcher
                val handler = dispatcher.handler
                // With no handler the event is dropped.
                if (handler != null) {
                    handler.post(AudioEventTask(dispatcher, config, 2))
                }
            }

// RequestSettings.run(), case 12
            12 -> {
                val surfaceView = target as SurfacePlayer
                val surfaceHolder = argument as SurfaceHolder?
                if (surfaceHolder == null) {
                    surfaceView.setSurface(null as Surface?)
                } else {
                    surfaceView.setSurface(surfaceHolder.surface)
                }
            }

// RequestSettings.run(), case 14
            14 -> {
                val worker =
                    target as ConstraintTrackingWorker
                val listenableFuture = argument as ListenableFuture<*>
                // Reading K0 and completing U0 happen under the same k0 lock, so another holder of
                // that lock cannot change K0 between the check and the completion.
                synchronized(worker.k0) {
                    if (worker.K0) {
                        val future = worker.U0
                        val configVersion = WorkerConfig.CONFIG_VERSION
                        future.set(RetryResult())
                    } else {
                        worker.U0.setFuture(listenableFuture)
                    }
                }
            }

// RequestSettings.run(), case 18
            18 -> {
                val clientRecord = target as ClientRecord
                // The descriptor bundle is sent only when a controller was actually removed.
                if (clientRecord.routeControllers.remove(argument as String?) != null) {
                    val descriptor = clientRecord.serviceImpl.service.U0.X0
                    if (descriptor != null) {
                        val bundle = clientRecord.createDescriptorBundle(descriptor)
                        MediaRouteProviderService.e(clientRecord.messenger, 5, 0, 0, bundle, null)
                    }
                }
            }

// RequestSettings.run(), case 20
            20 -> {
                val uriSource = target as UriSource
                // The pending flag is cleared before open is called.
                uriSource.pending = false
                uriSource.open(argument as Uri?)
            }

// RequestSettings.run(), case 21
            21 -> {
                val cameraControl = target as CameraControl
                // The id returned by the synchronous update is given to the resolver for this
                // update.
                val sessionUpdateId = cameraControl.updateSessionConfigSynchronous()
                FutureChain.propagate(
                    true,
                    androidx.concurrent.futures.o_2.a(SessionUpdateResolver(cameraControl, sessionUpdateId)),
                    argument as androidx.concurrent.futures.k_2?,
                    io.netty.util.internal.logging.f_2.f(),
                )
            }

// RequestSettings.run(), case 22
            22 -> {
                val callbackSet = (target as CameraControl).captureCallbackSet
                val callbacks = callbackSet.callbacks as HashSet<Any?>
                val captureCallback = argument as androidx.camera.core.impl.i_2?
                callbacks.remove(captureCallback)
                (callbackSet.callbackExecutors as ArrayMap<Any?, Any?>).remove(captureCallback)
            }

// RequestSettings.run(), case 23
            23 -> {
                (target as androidx.camera.core.impl.i_2).b(argument as CaptureFailureInfo?)
            }

// RequestSettings.run(), case 24
            24 -> {
                (target as androidx.camera.core.impl.i_2).c(argument as androidx.camera.core.impl.k_2?)
            }

// RequestSettings.run(), case 25
            25 -> {
                val captureState = target as androidx.camera.camera2.internal.compat.l_2
                val list = HashSet<Any?>()
                // Listeners that return true are collected first and removed after the loop,
                // because removing from the HashSet while iterating it would throw
                // ConcurrentModificationException.
                val resultListeners = captureState.c as HashSet<Any?>
                for (listener in resultListeners) {
                    if ((listener as CaptureResultListener).onCaptureResult(argument as TotalCaptureResult?)) {
                        list.add(listener)
                    }
                }
                if (list.isNotEmpty()) {
                    resultListeners.removeAll(list)
                }
            }

// RequestSettings.run(), case 27
            27 -> {
                val cameraImpl = target as CameraImpl
                cameraImpl.toString()
                val map =
                    cameraImpl.useCaseAttachState.k0 as LinkedHashMap<Any?, Any?>
                val useCaseId = argument as String?
                if (map.containsKey(useCaseId)) {
                    val attachInfo = map[useCaseId] as o1_2
                    // The entry is removed only when c is also false. Otherwise it stays with d
                    // cleared.
                    attachInfo.d = false
                    if (!attachInfo.c) {
                        map.remove(useCaseId)
                    }
                }
                // The capture session config is updated after the map has changed.
                cameraImpl.updateCaptureSessionConfig()
            }

// RequestSettings.run(), case 28
            28 -> {
                (target as SessionCompleterTask).complete(argument as androidx.concurrent.futures.k_2?)
            }

// RequestSettings.run(), else
            else -> {
                // API 28 and later use AsyncHandlers.createAsync. Both paths post to the main
                // looper.
                val handler: Handler = if (Build.VERSION.SDK_INT >= 28) {
                    AsyncHandlers.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // Math.max(1000, 1) is 1000, so nextInt is 0..999 and the delay is 5000..5999 ms,
                // for example 5000 + 421 = 5421 ms.
                val nextInt =
                    Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(
                    androidx.appcompat.app.p_2(argument as Context?, 1),
                    (nextInt + 5000).toLong(),
                )
            }
*/
