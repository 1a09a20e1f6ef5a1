// Stand-in for Yandex Metrica's configuration job service: the members that the job code reads
// (the handlers by action, the runner that takes a handled work item). It schedules and runs no
// job of its own.
package com.yandex.metrica;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Bundle;

import com.yandex.metrica.impl.ob.JobActionHandler;

import java.util.HashMap;
import java.util.Map;

public class ConfigurationJobService extends JobService {

    public final Map<String, JobActionHandler> actionHandlers = new HashMap<>();

    public final Runner runner = (handler, extras, callback) -> {
    };

    public interface Runner {
        void run(JobActionHandler handler, Bundle extras, Object callback);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
