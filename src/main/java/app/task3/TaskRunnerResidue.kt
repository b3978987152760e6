// Residue of app/task3/TaskRunner.java, out of the build (see README): cases of TaskRunner.run()
// (and the kind-21 constructor) that were library-internal steps (R8 residue of AliPay,
// PictureSelector, appcompat, Universal Image Loader, WorkManager, zxing, EventBus, RxJava and
// kotlinx.coroutines; no app file builds these kinds) and the imports only they used, moved here
// verbatim inside this comment.
package app.task3

/*
import androidx.work.Worker;
import bridge.ActivityMonitor;
import bridge.ResultListener;
import cache.DiskCacheManager;
import com.luck.lib.camerax.CustomCameraView;
import com.luck.picture.lib.m_2;
import decode.DecodeResult;
import decode.PreviewListener;
import decode.ResultSink;
import disk.DiskCache;
import events.EventDispatcher;
import events.PendingEvent;
import focus.FocusResult;
import app.common.holder.TaggedHolder;
import kotlin.collections.i0_2;
import kotlinx.coroutines.z0_2;
import model.IndexedHolder;
import model.WorkSpec;
import provider.CameraProvider;
import app.imageload.QueueOrder;
import recreate.RecreateHelper;
import recreate.RecreateLifecycleCallbacks;
import scanner.CameraController;
import scanner.CameraManager;
import scanner.OneShotPreviewCallback;
import schedule.DelayedScheduler;
import sdk.SdkConfig;
import sdk.SdkTask;
import session.LogContext;
import settable.Cancellation;
import settable.SettableFuture;
import stats.EventRecorder;
import threads.ExecutorFactory;
import tracking.ConstraintScheduler;
import app.media2.AppMediaUtils;
import work.WorkProcessor;
import work.WorkerWrapper;
import worklog.WorkLogger;

// TaskRunner.run(), case 1
            case 1:
                ActivityMonitor activityMonitor = (ActivityMonitor) this.owner;
                LogContext logContext = activityMonitor.logContext;
                // Acts only when a log context exists and its activity was never created. The
                // canceled result reaches the listener only if the config flag is set.
                if (logContext != null && !logContext.activityCreated) {
                    EventRecorder.record(logContext, "biz", "ErrActNotCreated", "");
                    if (SdkConfig.getInstance().reportMissingActivity) {
                        activityMonitor.logContext.errorLogged = true;
                        String canceledResultJson = AppMediaUtils.getCanceledResultJson();
                        ResultListener resultListener = (ResultListener) this.payload;
                        resultListener.onResult(canceledResultJson);
                        return;
                    }
                    return;
                }
                return;

// TaskRunner.run(), case 3
            case 3:
                CustomCameraView customCameraView = (CustomCameraView) this.owner;
                try {
                    // If get() or f() throws, the failure is only printed and the view is left as
                    // it was.
                    customCameraView.K0 = (CameraProvider) ((NotifyTask) this.payload).get();
                    customCameraView.f();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

// TaskRunner.run(), case 4
            case 4:
                IndexedHolder focusHolder = (IndexedHolder) this.owner;
                boolean successful;
                try {
                    FocusResult focusResult = (FocusResult) ((ListenableFuture) this.payload).get();
                    ((CustomCameraView) focusHolder.target).F1.setDisappear(true);
                    successful = focusResult.successful;
                } catch (Exception unused) {
                    return;
                }
                CustomCameraView focusCameraView = (CustomCameraView) focusHolder.target;
                try {
                    // The focus outcome selects which of two calls is made. Exceptions from either
                    // call are ignored.
                    if (successful) {
                        focusCameraView.F1.e();
                    } else {
                        focusCameraView.F1.a();
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }

// TaskRunner.run(), case 6
            case 6:
                ((RecreateLifecycleCallbacks) this.payload).target = this.owner;
                return;

// TaskRunner.run(), case 8
            case 8:
                try {
                    Method recreateWithReason = RecreateHelper.recreateWithReason;
                    Object token = this.owner;
                    Object target = this.payload;
                    if (recreateWithReason != null) {
                        // The reason-taking method is preferred when present; otherwise the
                        // two-argument form is used.
                        recreateWithReason.invoke(target, token, Boolean.FALSE, "AppCompat recreation");
                        return;
                    }
                    RecreateHelper.recreateLegacy.invoke(target, token, Boolean.FALSE);
                    return;
                } catch (RuntimeException e) {
                    int rethrow = 0;
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Every other failure is ignored.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        rethrow = 1;
                    }
                    if (rethrow != 0) {
                        throw e;
                    }
                    return;
                } catch (Throwable unused) {
                    return;
                }

// TaskRunner.run(), case 9
            case 9:
                DiskCacheManager cacheManager = (DiskCacheManager) this.owner;
                com.blankj.utilcode.util.d_2 fileFilter = new com.blankj.utilcode.util.d_2();
                File[] listFiles = ((File) this.payload).listFiles(fileFilter);
                // listFiles returns null for a missing or unreadable directory, and then nothing
                // is recorded.
                if (listFiles != null) {
                    int length = listFiles.length;
                    int totalSize = 0;
                    int count = 0;
                    for (int index = 0; index < length; index++) {
                        File file = listFiles[index];
                        // The running total is cast back to int on every step. Example: files of
                        // 100 and 250 bytes give totalSize 350 and count 2.
                        totalSize = (int) (file.length() + totalSize);
                        count++;
                        ((Map) cacheManager.lastUsageDates).put(file, Long.valueOf(file.lastModified()));
                    }
                    ((AtomicLong) cacheManager.cacheSize).getAndAdd(totalSize);
                    ((AtomicInteger) cacheManager.cacheCount).getAndAdd(count);
                    return;
                }
                return;

// TaskRunner.run(), case 13
            case 13:
                ((com.luck.picture.lib.h_2) this.owner).O((ArrayList) this.payload);
                return;

// TaskRunner.run(), case 14
            case 14:
                m_2 pictureHost = (m_2) this.owner;
                // Needs at least two elements: position[0] and position[1] are both read.
                int[] position = (int[]) this.payload;
                pictureHost.b1.k(position[0], position[1]);
                return;

// TaskRunner.run(), case 15
            case 15:
                com.nostra13.universalimageloader.core.h_2 engine = (com.nostra13.universalimageloader.core.h_2) this.owner;
                DiskCache diskCache = engine.a.l;
                com.nostra13.universalimageloader.core.k_2 loadTask = (com.nostra13.universalimageloader.core.k_2) this.payload;
                File cachedFile = diskCache.get(loadTask.Z0);
                // Files already in the disk cache go to one executor, and files still to be loaded
                // go to the other.
                boolean exists = cachedFile != null && cachedFile.exists();
                com.nostra13.universalimageloader.core.g_2 configuration = engine.a;
                boolean customExecutor = configuration.f;
                QueueOrder queueOrder = configuration.j;
                int priority = configuration.i;
                int poolSize = configuration.h;
                // A shut-down executor is rebuilt from the configured pool size, priority and
                // queue order, unless the matching configuration flag is set.
                if (!customExecutor && engine.b.isShutdown()) {
                    engine.b = ExecutorFactory.create(poolSize, priority, queueOrder);
                }
                if (!configuration.g && engine.c.isShutdown()) {
                    engine.c = ExecutorFactory.create(poolSize, priority, queueOrder);
                }
                if (exists) {
                    engine.c.execute(loadTask);
                    return;
                } else {
                    engine.b.execute(loadTask);
                    return;
                }

// TaskRunner.run(), case 16
            case 16:
                // This always fails the payload future. A null owner also ends up as the future's
                // exception.
                try {
                    ((Worker) this.owner).getClass();
                    throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`");
                } catch (Throwable th) {
                    ((SettableFuture) this.payload).setException(th);
                    return;
                }

// TaskRunner.run(), case 17
            case 17:
                // Skipped once the result future has been cancelled.
                if (!(((WorkerWrapper) this.owner).resultFuture.value instanceof Cancellation)) {
                    try {
                        ((SettableFuture) this.payload).get();
                        WorkLogger.get().getClass();
                        WorkerWrapper workerWrapper = (WorkerWrapper) this.owner;
                        workerWrapper.resultFuture.setFuture(workerWrapper.worker.startWork());
                        return;
                    } catch (Throwable th) {
                        ((WorkerWrapper) this.owner).resultFuture.setException(th);
                        return;
                    }
                }
                return;

// TaskRunner.run(), case 18
            case 18:
                ((ResultSink) ((TaggedHolder) this.owner).value).accept((DecodeResult) this.payload);
                return;

// TaskRunner.run(), case 19
            case 19:
                WorkLogger workLogger = WorkLogger.get();
                // Schedules exactly one spec per run.
                WorkSpec[] workSpecs = {(WorkSpec) this.payload};
                workLogger.getClass();
                ((DelayedScheduler) this.owner).scheduler.schedule(workSpecs);
                return;

// TaskRunner.run(), case 20
            case 20:
                CameraManager cameraManager = ((CameraController) this.owner).cameraManager;
                Camera camera = cameraManager.camera;
                // Only while a camera is open and previewing. The one-shot callback delivers a
                // single frame to this listener, replacing any earlier one.
                if (camera != null && cameraManager.previewing) {
                    OneShotPreviewCallback previewCallback = cameraManager.previewCallback;
                    previewCallback.listener = (PreviewListener) this.payload;
                    camera.setOneShotPreviewCallback(previewCallback);
                    return;
                }
                return;

// TaskRunner.run(), case 21
            case 21:
                // Each run delivers exactly one queued event, so runs must match enqueues one to
                // one. An empty queue throws.
                PendingEvent pendingEvent = ((IndexedHolder) this.payload).poll();
                if (pendingEvent != null) {
                    ((EventDispatcher) this.owner).deliver(pendingEvent);
                    return;
                }
                throw new IllegalStateException("No pending post available");

// TaskRunner.run(), case 23
            case 23:
                ((io.reactivex.internal.operators.observable.h_2) this.owner).a
                        .b((io.reactivex.internal.operators.observable.g_2) this.payload);
                return;

// TaskRunner.run(), case 28
            case 28:
                ((kotlinx.coroutines.k_2) this.owner).C((z0_2) this.payload);
                return;

// TaskRunner.run(), default
            default:
                // Handles kind 29 and any other unmatched kind.
                WorkProcessor processor = ((ConstraintScheduler) this.owner).workManager.processor;
                String workSpecId = (String) this.payload;
                synchronized (processor.lock) {
                    // Looked up under the processor lock, checking active workers before waiting
                    // ones.
                    WorkerWrapper wrapper = (WorkerWrapper) processor.activeWorkers.get(workSpecId);
                    if (wrapper == null) {
                        wrapper = (WorkerWrapper) processor.waitingWorkers.get(workSpecId);
                    }
                    obj = wrapper != null ? wrapper.workSpec : null;
                }
                // Only specs with constraints are tracked. The tracker receives the whole tracked
                // list each time.
                if (obj != null && ((WorkSpec) obj).hasConstraints()) {
                    synchronized (((ConstraintScheduler) this.owner).lock) {
                        ((ConstraintScheduler) this.owner).specsById.put(i0_2.n((WorkSpec) obj), (WorkSpec) obj);
                        ((ConstraintScheduler) this.owner).trackedSpecs.add((WorkSpec) obj);
                        ((ConstraintScheduler) this.owner).constraintsTracker.replace(((ConstraintScheduler) this.owner).trackedSpecs);
                    }
                    return;
                }
                return;

// TaskRunner constructor for kind 21 (EventBus)
    /**
     * Kind 21: the dispatcher is the owner, and each run polls one event from this fresh holder.
     */
    public TaskRunner(EventDispatcher dispatcher) {
        this.kind = 21;
        this.owner = dispatcher;
        this.payload = new IndexedHolder(9, false);
    }
*/
