/*
 * Shared upload executor whose thread cap comes from PhotoUploadConfigs. It passes requests to one
 * UploadCompressHandler run on BackgroundExecutor. addTask starts a handler only when none exists
 * yet. addTasks replaces a destroyed handler and submits the handler on every call.
 */
package com.alteza.common.lib.upload;

import com.alteza.common.lib.task.BackgroundExecutor;
import com.alteza.common.module.config.PhotoUploadConfigs;

import java.util.List;

public class UploadScheduler extends UploadExecutor {
  private static final String logTag = "Upload#" + UploadScheduler.class.getSimpleName();

  private static volatile UploadScheduler instance = null;
  private UploadCompressHandler taskBatch;

  public static UploadScheduler ensurePool() {
    if (instance == null) {
      synchronized (UploadScheduler.class) {
        if (instance == null) {
          instance = new UploadScheduler();
        }
      }
    }
    return instance;
  }

  private UploadScheduler() {
    super();
  }

  @Override
  public int getMaxThreads() {
    return PhotoUploadConfigs.getMaxConcurrency();
  }

  public void addTask(UploadRequest requestInfo) {
    // addTask does not check isDestroyed, so it keeps feeding an existing handler whatever its
    // state.
    if (taskBatch == null) {
      taskBatch = new UploadCompressHandler();
      BackgroundExecutor.execute(taskBatch);
    }
    taskBatch.addTask(requestInfo);
  }

  public void addTasks(List<UploadRequest> requests) {
    if (taskBatch == null || taskBatch.isDestroyed()) {
      taskBatch = new UploadCompressHandler();
    }
    taskBatch.addTasks(requests);
    BackgroundExecutor.execute(taskBatch);
  }

  @Override
  public boolean isIdle() {
    // Idle only when the base executor is idle and the handler, if any, has nothing queued; a null
    // handler counts as empty.
    return (taskBatch == null || taskBatch.getQueueSize() <= 0) && super.isIdle();
  }

}
