/*
 * Keeps the texture state of one renderer: loaded textures keyed by URL, loaders still in progress
 * keyed by URL, and a list of registered textures. loadTexture looks first in texturesByName, then
 * in loadingTasks, and only when both miss creates a UrlTextureLoader, stores it under the URL and
 * adds a finish callback to its signal. registerTexture does nothing once the renderer is
 * disposed, and otherwise runs the renderer's thread controller check before it adds the texture.
 */
package rs.lib.mp.pixi;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.DeviceInfo;
import unnamed.DrawCommand;
import unnamed.LoadingJob;
import unnamed.LogUtil;
import unnamed.MultiActionLambda;
import unnamed.PixiRenderer;
import unnamed.RemoteExceptionLogger;
import unnamed.Signal;
import unnamed.TextureLoadResult;
import unnamed.TextureLoadTask;
import unnamed.TextureLoader;
import unnamed.TextureRef;
import unnamed.ThreadController;
import unnamed.UrlTextureLoader;
import unnamed.WorkerJob;

/**
 * Core multiplatform version of TextureManager that may be extended by platform specific texture managers.
 */
public class MpTextureManager {
    public final PixiRenderer renderer;
    public final DeviceInfo dispatcher;
    public LoadingJob currentLoader;
    public int loadCount;
    /**
     * Maps a URL to the TextureLoader that is loading it, so a second request for the same URL
     * reuses that loader.
     */
    public final LinkedHashMap loadingTasks;
    public final ArrayList textures;
    /**
     * Maps a URL to its TextureRef once it has loaded; loadTexture answers from here without
     * starting any loader.
     */
    public final LinkedHashMap texturesByName;

    public MpTextureManager(PixiRenderer renderer) {
        this.renderer = renderer;
        this.dispatcher = new DeviceInfo(false);
        this.loadingTasks = new LinkedHashMap();
        this.textures = new ArrayList();
        this.texturesByName = new LinkedHashMap();
    }

    public final TextureLoadTask loadTexture(PixiRenderer renderer, String url, int priority) {
        TextureLoadResult result;
        TextureRef textureRef;
        DrawCommand taskRef;
        // texture already loaded
        textureRef = (TextureRef) this.texturesByName.get(url);
        // On a hit the texture is retained and wrapped in a result marked loaded with its
        // dimensions, and no job is started.
        if (textureRef != null) {
            result = new TextureLoadResult();
            textureRef.retain();
            result.loaded = true;
            result.texture = textureRef;
            result.dimensions = textureRef.dimensions;
            return result;
        }

        // Serves as a mutable holder whose value goes from the map lookup to the object that is
        // started and returned at the end.
        taskRef = new DrawCommand();
        LinkedHashMap loadingTasks = this.loadingTasks;
        Object value = loadingTasks.get(url);
        taskRef.value = value;
        if (value != null) {
            // task already created
            TextureLoader loader = (TextureLoader) value;
            result = new TextureLoadResult();
            result.loader = loader;

            textureRef = loader.texture;
            // The existing loader may not have its texture yet; the result is marked loaded and
            // retains the texture only when it does.
            if (textureRef != null) {
                textureRef.retain();
                result.loaded = true;
            }

            taskRef.value = result;
        } else {
            // create new loading task in the queue
            TextureLoadTask task = new UrlTextureLoader(renderer, url, null);
            taskRef.value = task;
            task.priority = priority;

            loadingTasks.put(url, task);
            Signal onFinishSignal = ((TextureLoader) taskRef.value).onFinishSignal;
            // The callback is built from this manager, the URL and the holder, so the finish
            // handler can reach the task by URL.
            MultiActionLambda onFinish = new MultiActionLambda(this, 21, url, taskRef);
            onFinishSignal.add(onFinish);
        }

        // Reached by both the existing-task and new-task branches, so start is called on whatever
        // the holder holds at this point.
        WorkerJob job = (TextureLoader) taskRef.value;
        job.start();
        return (TextureLoadTask) taskRef.value;
    }

    /**
     * Registers specified texture for future work with it.
     */
    public final void registerTexture(TextureRef texture) {
        PixiRenderer renderer = this.renderer;
        // A disposed renderer only produces a log line; the texture is not added.
        if (renderer.disposed) {
            LogUtil.log("PixiRenderer is already disposed, skipped");
            return;
        }
        ((ThreadController) renderer.getThreadController()).checkThread();

        // A texture that is already in the list is reported through the remote error logger and is
        // not added a second time.
        if (!this.textures.contains(texture)) {
            this.textures.add(texture);
        } else {
            RemoteExceptionLogger.error("Texture is already registered");
        }
    }

    /**
     * Does nothing here; subclasses can override it.
     */
    public void dispose() {
    }
}
