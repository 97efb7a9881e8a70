/*
 * Loads the image at a URL into an ImageView with Glide, decoding it as an animated GIF.
 */
package com.norvimex.mocraftmo.ui.base;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class GlideExtensionsKt {

    public static final void setGifUrl(ImageView imageView, String url) {
        RequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable> gifRequestBuilder = Glide.with(imageView).asGif();
        gifRequestBuilder.load(url);
        gifRequestBuilder.into(imageView);
    }
}
