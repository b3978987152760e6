package app.imageload;

/** Image loading sources */
public enum LoadedFrom {

	/** Image was downloaded from the network */
	NETWORK,
	/** Image was obtained from disc cache */
	DISC_CACHE,
	/** Image was obtained from memory cache */
	MEMORY_CACHE
}
