// Stands in for Adjust's AsyncTaskExecutor (its post-execute step).
package com.adjust.sdk.scheduler;

public class AsyncTaskExecutor {
    public void onPostExecute(Object result) {
    }
}
