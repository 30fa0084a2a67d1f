package com.facebook.react.bridge;

import android.content.Context;

/** Stands in for React Native's JSBundleLoader: it only says where the bundle is read from. */
public final class JSBundleLoader {
    public static final Companion Companion = new Companion();
    /** A file path, or an "assets://" address. */
    public final String sourceUrl;
    public final boolean fromAssets;

    public JSBundleLoader(String sourceUrl, boolean fromAssets) {
        this.sourceUrl = sourceUrl;
        this.fromAssets = fromAssets;
    }

    public static final class Companion {
        public JSBundleLoader createFileLoader(String fileName) {
            return new JSBundleLoader(fileName, false);
        }

        public JSBundleLoader createAssetLoader(Context context, String assetUrl, boolean loadSynchronously) {
            return new JSBundleLoader(assetUrl, true);
        }
    }
}
