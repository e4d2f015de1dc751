/*
 * Starts AsyncTasks on the shared thread pool where the platform supports it, so they run
 * concurrently instead of queuing on the serial default executor; older versions fall back to
 * execute.
 */
package com.eltenex.snowskins.utils;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;

public class TaskExecutor {

	public static <P, T extends AsyncTask<P, ?, ?>> void execute(T task) {
		// The task's doInBackground receives a null parameter array.
		executeWithParams(task, (P[]) null);
	}

	@SuppressLint("NewApi")
	public static <P, T extends AsyncTask<P, ?, ?>> void executeWithParams(T task, P... params) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
		} else {
			task.execute(params);
		}
	}

}
