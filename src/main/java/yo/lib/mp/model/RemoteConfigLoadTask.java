package yo.lib.mp.model;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import rs.core.RsError;
import unnamed.AppServices;
import unnamed.MultiCallbackLambda;
import unnamed.ObjectFactory;
import unnamed.ToggleOwner;
import unnamed.WorkerJob;

// Loads the remote config at the app's start: the model's config takes the last activated values at once, and the
// load job fetches and activates new ones; its end finishes this task with the job's outcome.
public class RemoteConfigLoadTask extends WorkerJob {
    public WorkerJob loadJob;

    @Override
    public void doStart() {
        // A restarted process under test still holds the last application's default app: it goes, so the config reads this one's.
        for (FirebaseApp app : FirebaseApp.getApps(AppServices.context)) if (app.getApplicationContext() != AppServices.context) app.delete();
        // The config is applied before any fetch, so the model has the last activated values even
        // if the fetch fails.
        FirebaseRemoteConfig config = (FirebaseRemoteConfig) new ObjectFactory(13).invoke();
        YoRemoteConfig model = YoModel.INSTANCE.getRemoteConfig();
        model.apply(config);
        loadJob = new WorkerJob() {
            @Override
            public void doStart() {
                // The listener runs on the main thread, so model.apply() and its onChange
                // listeners run there too.
                config.fetchAndActivate().addOnCompleteListener(TaskExecutors.MAIN_THREAD, task -> {
                    // A failed fetch ends the load job with the fetch error as cause; the values
                    // applied earlier stay.
                    if (!task.isSuccessful()) {
                        errorFinish(new RsError("error", "Remote config not fetched", task.getException()));
                        return;
                    }
                    // A false result means nothing new was activated, so the model is not applied
                    // and onChange is not sent.
                    if (task.getResult()) model.apply(config);
                    done();
                });
            }
        };
        // When the load job finishes, it ends this task through onLoadFinish.
        loadJob.setOnFinishCallbackFun(new MultiCallbackLambda(this, 13));
        loadJob.start();
    }

    /**
     * Passes the job's outcome to this task: done on success, otherwise the job's own error.
     */
    public static kotlin.Unit onLoadFinish(RemoteConfigLoadTask task, ToggleOwner event) {
        WorkerJob job = event.getJob();
        if (job.isSuccess()) task.done();
        else task.errorFinish(job.getError());
        return kotlin.Unit.INSTANCE;
    }
}
