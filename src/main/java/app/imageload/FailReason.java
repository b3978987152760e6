package app.imageload;

/** Reason for image loading failure */
public enum FailReason {

	/** Input/Output error */
	IO_ERROR,
	/** Image can't be decoded */
	DECODING_ERROR,
	/** Internet is not available */
	NETWORK_DENIED,
	/** Not enough memory to complete an operation */
	OUT_OF_MEMORY,
	/** Unknown error */
	UNKNOWN
}
