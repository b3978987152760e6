/*
 * Holds one FFmpegMediaMetadataRetriever in a final field, set once at construction.
 */
package com.garsavex.medialib;

public final class MetadataRetrieverHolder {
    public final FFmpegMediaMetadataRetriever retriever;

    public MetadataRetrieverHolder(FFmpegMediaMetadataRetriever retriever) {
        this.retriever = retriever;
    }
}
