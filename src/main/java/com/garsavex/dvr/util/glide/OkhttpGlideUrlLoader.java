/*
 * A GlideUrl-to-InputStream model loader that declines every URL: handles answers false and
 * buildLoadData returns null, so Glide does not ask it for load data. Its factory builds a fresh
 * instance on each call.
 */
package com.garsavex.dvr.util.glide;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public class OkhttpGlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(GlideUrl o, int i, int i1, Options options) {
        return null;
    }

    @Override
    public boolean handles(GlideUrl geoPoint) {
        return false;
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OkhttpGlideUrlLoader();

        }

        /**
         * The factory holds nothing that needs releasing.
         */
        @Override
        public void teardown() {

        }

    }

}
