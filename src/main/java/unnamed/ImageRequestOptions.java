/*
 * Immutable holder for the fifteen settings of an image request: context, bitmap config, color
 * space, size resolver, scale, three flags, tag, HTTP headers, the memoryCache and diskCache
 * objects and three cache policies. It has value equality, so two requests built from equal
 * settings compare equal.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;

import okhttp3.Headers;

public final class ImageRequestOptions {
    public final boolean allowHardware;
    public final boolean allowMemoryCache;
    public final boolean allowRgb565;
    public final Bitmap.Config config;
    public final ScaleMode scale;
    public final String tag;

    public final Headers headers;
    public final RequestTags memoryCache;
    public final RequestParameters diskCache;

    public final CachePolicy memoryPolicy;
    public final CachePolicy diskPolicy;
    public final CachePolicy networkPolicy;

    public final Context context;
    public final ColorSpace colorSpace;
    public final RequestSize resolver;

    public ImageRequestOptions(
            Context context,
            Bitmap.Config config,
            ColorSpace colorSpace,
            RequestSize resolver,
            ScaleMode scale,
            boolean allowHardware,
            boolean allowRgb565,
            boolean allowMemoryCache,
            String tag,
            Headers headers,
            RequestTags memoryCache,
            RequestParameters diskCache,
            CachePolicy memoryPolicy,
            CachePolicy diskPolicy,
            CachePolicy networkPolicy) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.resolver = resolver;
        this.scale = scale;
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        this.allowMemoryCache = allowMemoryCache;
        this.tag = tag;
        this.headers = headers;
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
        this.memoryPolicy = memoryPolicy;
        this.diskPolicy = diskPolicy;
        this.networkPolicy = networkPolicy;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageRequestOptions)) {
            return false;
        }
        ImageRequestOptions imageRequestOptions = (ImageRequestOptions) obj;
        // The config and the enum policies and scale are compared by identity, and the rest
        // through Objects2.areEqual. colorSpace takes part only on API level 26 and up, where the
        // platform ColorSpace class exists, and is ignored on older devices.
        return Objects2.areEqual(this.context, imageRequestOptions.context) && this.config == imageRequestOptions.config && (Build.VERSION.SDK_INT < 26 || Objects2.areEqual(this.colorSpace, imageRequestOptions.colorSpace)) && Objects2.areEqual(this.resolver, imageRequestOptions.resolver) && this.scale == imageRequestOptions.scale && this.allowHardware == imageRequestOptions.allowHardware && this.allowRgb565 == imageRequestOptions.allowRgb565 && this.allowMemoryCache == imageRequestOptions.allowMemoryCache && Objects2.areEqual(this.tag, imageRequestOptions.tag) && Objects2.areEqual(this.headers, imageRequestOptions.headers) && Objects2.areEqual(this.memoryCache, imageRequestOptions.memoryCache) && Objects2.areEqual(this.diskCache, imageRequestOptions.diskCache) && this.memoryPolicy == imageRequestOptions.memoryPolicy && this.diskPolicy == imageRequestOptions.diskPolicy && this.networkPolicy == imageRequestOptions.networkPolicy;
    }

    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31, starting from context * 31 +
        // config; the booleans add 1231 for true and 1237 for false, as Boolean.hashCode does.
        int iHashCode = (this.config.hashCode() + (this.context.hashCode() * 31)) * 31;
        // colorSpace and tag may be null and then add 0. Every other object field is dereferenced
        // directly, so hashCode needs them non-null.
        ColorSpace colorSpace = this.colorSpace;
        int iHashCode2 = (this.scale.hashCode() + ((this.resolver.hashCode() + ((iHashCode + (colorSpace != null ? colorSpace.hashCode() : 0)) * 31)) * 31)) * 31;
        int i2 = (((((iHashCode2 + (this.allowHardware ? 1231 : 1237)) * 31) + (this.allowRgb565 ? 1231 : 1237)) * 31) + (this.allowMemoryCache ? 1231 : 1237)) * 31;
        String str = this.tag;
        // The two cache objects are hashed through their entries rather than through themselves.
        return this.networkPolicy.hashCode() + ((this.diskPolicy.hashCode() + ((this.memoryPolicy.hashCode() + ((this.diskCache.entries.hashCode() + ((this.memoryCache.entries.hashCode() + ((this.headers.hashCode() + ((i2 + (str != null ? str.hashCode() : 0)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }
}
