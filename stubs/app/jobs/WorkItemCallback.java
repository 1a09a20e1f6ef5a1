// Stand-in for Yandex Metrica internals: the callback that completes a handled job work item.
package app.jobs;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.app.job.JobWorkItem;

public class WorkItemCallback {
    public WorkItemCallback(JobService service, JobParameters params, JobWorkItem item) {
    }
}
