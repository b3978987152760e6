package w7;

/**
 * The Wi-Fi Direct screens' names for the app's one waiting dialog (exit.ExitHelper).
 */
public final class ExitHelper {
    public static void showLoading(String message) {
        exit.ExitHelper.showLoading(message);
    }

    public static void hideLoading() {
        exit.ExitHelper.dismissLoading();
    }
}
