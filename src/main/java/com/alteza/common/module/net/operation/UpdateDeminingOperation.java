/*
 * Updates a demining task record with its duration and attached images and returns the server's
 * reply. getBody reads the task, project and user ids, an int duration under "time" and a list of
 * image strings under "upload_list". It turns each image into a file entry and serializes the
 * request. parseResultBody decodes the reply into an UpdateDeminingRsp and returns it in a Bundle
 * under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;

import gjj.erp.project.project_erp.FilesList;
import gjj.erp.project.project_erp.UpdateDeminingReq;
import gjj.erp.project.project_erp.UpdateDeminingRsp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * @类描述 更新排雷单
 */
public class UpdateDeminingOperation extends BaseBizOperation {
  @Override
  protected byte[] getBody(final DataRequest mDataRequest) throws PacketException {
    final UpdateDeminingReq.Builder reqBuilder = new UpdateDeminingReq.Builder();
    String strId = mDataRequest.getString("task_id");
    final String pid = mDataRequest.getString("project_id");
    final String uid = mDataRequest.getString("uid");
    // The value under "time" is sent unchanged as ui_demining_time.
    int duration = mDataRequest.getInt("time");
    final ArrayList<String> imageList = (ArrayList<String>)mDataRequest.getSerializable("upload_list");
    reqBuilder.str_id = strId;
    reqBuilder.str_pid = pid;
    reqBuilder.str_pm_uid = uid;
    reqBuilder.ui_demining_time = duration;
    // The files list is always set on the request, so when no images are given the request carries
    // an empty list.
    final List<FilesList> filesLists = new ArrayList<FilesList>();
    if (!CommonUtils.isEmpty(imageList)) {
      for (String image : imageList) {
        // Each image string fills both FilesList fields; for ["a.jpg", "b.jpg"] the request gets
        // two entries, ("a.jpg", "a.jpg") and ("b.jpg", "b.jpg").
        filesLists.add(new FilesList(image, image));
      }
    }
    reqBuilder.rpt_msg_files_list = filesLists;

    UpdateDeminingReq updateDeminingReq2 = reqBuilder.build();
    Logger.debug("Request# UpdateDeminingOperation params, UpdateDeminingReq[%s]", updateDeminingReq2);
    return updateDeminingReq2.toByteArray();
  }

  @Override
  protected Bundle parseResultBody(byte[] body) throws PacketException {
    Logger.info("Request# UpdateDeminingOperation parse result, body len [%s]", body.length);

    try {
      UpdateDeminingRsp updateDeminingRsp = getParser().parseFrom(body, UpdateDeminingRsp.class);
      Logger.info("Request# UpdateDeminingOperation parse result, rsp [%s]", updateDeminingRsp);

      Bundle resultBundle = new Bundle();
      resultBundle.putSerializable("rsp.body", updateDeminingRsp);
      return resultBundle;
    } catch (IOException e) {
      // Parse errors are logged and rethrown as a PacketException with the IOException text.
      Logger.debug(e);
      throw new PacketException(String.format("UpdateDeminingOperation rsp, parse result error. %s", e));
    }
  }
}
