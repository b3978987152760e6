package app.dvr;

/**
 * Held in DvrFragment.connectFlag. DvrClickListener sets IS_CLICK_CONNECT when a reconnect starts.
 */
public enum ConnectFlag {
	IS_WIFI_LOST,
	/*user click connect:trying to connect*/
	IS_CLICK_CONNECT,
	IS_ON_RESUME,
	IS_GOTOWIFI,
}
