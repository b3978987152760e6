package app.camera;

// Library residue moved verbatim out of ClickHandler: its kinds 0 (pictureselector-camerax
// CustomCameraView's flash toggle, private fields k1/f()), 1 (appcompat AlertController's button
// handler, package-private fields), 3 (the Alipay SDK's pay web view, obfuscated internals), 6 and
// 8 (PictureSelector's obfuscated fragment/adapter callbacks), 9 (a library view's click
// forwarder) and 11 (a library prompt dialog's dismiss). No app file builds a ClickHandler of
// these kinds and the served libraries do not expose those members, so they stay out of the build
// inside this comment; the imports listed are the ones only these cases used.
/*
import android.os.Message;
import androidx.appcompat.app.AlertController;
import payweb.PlayerStatus;
import payweb.ViewTask;
import com.luck.lib.camerax.CustomCameraView;
import delegate.AdapterCallback;
import delegate.DelegateAdapter;
import permission.PermissionHelper;
import preview.OutputConfig;
import prompt.PromptDialog;

            case 0:
                CustomCameraView customCameraView = (CustomCameraView) this.view;
                // Flips k1 between 0 and 1; any non-zero value becomes 0 before f() runs.
                int next = customCameraView.k1 == 0 ? 1 : 0;
                customCameraView.k1 = next;
                customCameraView.f();
                break;
            case 1:
                AlertController controller = (AlertController) this.view;
                // Message.obtain copies the stored message so it can be sent again on a later
                // click; a button without a message yields null.
                Message obtain = (view != controller.mButtonPositive || controller.mButtonPositiveMessage == null) ? (view != controller.mButtonNegative || controller.mButtonNegativeMessage == null) ? (view != controller.mButtonNeutral || controller.mButtonNeutralMessage == null) ? null : Message.obtain(controller.mButtonNeutralMessage) : Message.obtain(controller.mButtonNegativeMessage) : Message.obtain(controller.mButtonPositiveMessage);
                if (obtain != null) {
                    obtain.sendToTarget();
                }
                // Sent on every click, after any button message.
                controller.mHandler.obtainMessage(1, controller.mDialog).sendToTarget();
                break;
            case 3:
                // Nothing happens while Z0 is null.
                PlayerStatus playerStatus = ((com.alipay.sdk.m.y.e_2) this.view).Z0;
                if (playerStatus != null) {
                    // The clicked view is disabled before the branch check, and a ViewTask for it
                    // is posted 256 ms later.
                    view.setEnabled(false);
                    com.alipay.sdk.m.y.e_2.b1.postDelayed(new ViewTask(0, view), 256L);
                    com.alipay.sdk.m.y.e_2 payView = (com.alipay.sdk.m.y.e_2) this.view;
                    if (view == payView.b) {
                        com.alipay.sdk.m.y.d_2 payStatus = (com.alipay.sdk.m.y.d_2) playerStatus;
                        // Both branches act while holding the status object's lock.
                        synchronized (payStatus) {
                            payStatus.i();
                        }
                        break;
                    } else if (view == payView.K0) {
                        synchronized (((com.alipay.sdk.m.y.d_2) playerStatus)) {
                            payView.getWebView().reload();
                            payView.getRefreshButton().setVisibility(4);
                        }
                        break;
                    }
                }
                break;
            case 6:
                com.luck.picture.lib.h_2 fragment = (com.luck.picture.lib.h_2) this.view;
                fragment.V0.getClass();
                fragment.j();
                break;
            case 8:
                AdapterCallback adapterCallback = ((DelegateAdapter) this.view).callback;
                if (adapterCallback != null) {
                    com.luck.picture.lib.d_2 selectorCallback = (com.luck.picture.lib.d_2) adapterCallback;
                    // No-op when there is no callback or PermissionHelper reports busy.
                    if (!PermissionHelper.isBusy()) {
                        selectorCallback.a.B();
                        break;
                    }
                }
                break;
            case 9:
                ((OutputConfig) this.view).targetView.performClick();
                break;
            case 11:
                ((PromptDialog) this.view).dismiss();
                break;
*/
