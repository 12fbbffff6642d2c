/*
 * Fetches a project's construction plan through RequestManager and turns the response into a
 * WorkPlanPhaseData holding one WorkPlanSubPhase per phase, each with its WorkPlanNodeData nodes
 * and their standard photos. A finished response is parsed inside a Runnable handed to
 * TaskExecutor, with CommonUtils choosing between the PM-app and ERP-app response types. The
 * result, or a failure code, goes to the ResultCallback passed to handle. The flag lastResultOk
 * carries state across calls on the same instance, so an earlier response parsed with code 0
 * changes how a later code of 1 is treated.
 */
package com.alteza.workplan.plan;

import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.toast.AppHelper;
import com.alteza.workplan.ResourceIds;
import com.alteza.workplan.RequestHandler;
import com.alteza.workplan.ResultCodes;
import com.alteza.workplan.plan.model.PhotoInfo;
import com.alteza.workplan.plan.model.WorkPlanNodeData;
import com.alteza.workplan.plan.model.WorkPlanPhaseData;
import com.alteza.workplan.plan.model.WorkPlanSubPhase;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppConstructNode;
import gjj.erp_app.erp_app_api.ErpAppConstructPhase;
import gjj.erp_app.erp_app_api.ErpAppGetProjectConstructPlanRsp;
import gjj.gplatform.construct_v2.construct_v2_api.ConstructStatus;
import gjj.pm_app.pm_app_api.PmAppConstructNode;
import gjj.pm_app.pm_app_api.PmAppConstructPhase;
import gjj.pm_app.pm_app_api.PmAppGetProjectConstructPlanRsp;

import java.util.ArrayList;
import java.util.List;

public class ConstructPlanLoader implements RequestHandler<DataRequest, WorkPlanPhaseData>
{
	/**
	 * Starts false and is written only in the parsing branches, never by onRequestError, so it
	 * keeps its value across handle calls on this instance; e.g. a load parsed with code 0 sets it
	 * true, and a later response with code 1 is then failed with 1004 unparsed.
	 */
	protected boolean lastResultOk = false;

	/**
	 * Failure codes sent to callback are 1001 (no usable body or unsupported app), 1002 (request
	 * error without prompt), 1004 (code 1 after a good load) and ResultCodes.ERROR_CODE_PROMPT
	 * with the server's prompt text.
	 */
	@Override
	public void handle(final DataRequest request, final ResultCallback<WorkPlanPhaseData> callback)
	{
		RequestManager.getInstance().execute(request, new DataRequestCallbacks.RequestListener()
		{
			@Override
			public void onRequestFinished(DataRequest dataRequest, final Bundle bundle)
			{
				String reqType = dataRequest.getRequestType();
				Logger.log("reqType = " + reqType);

				// Only a response whose request type equals this request's path is handled; any
				// other finished request falls through without the callback being called at all.
				if (request.getPath().equals(reqType))
				{
					final int resultCode = bundle.getInt("resultCode");

					// After a good result, code 1 short-circuits to failure 1004 with a null
					// message and the body is never read; every other combination goes on to
					// parsing.
					if (lastResultOk && resultCode == 1)
					{
						callback.onFailure(null, 1004);
					} else
					{
						// Every onSuccess or onFailure below runs inside this Runnable rather than
						// in the listener method itself.
						TaskExecutor.execute(new Runnable()
						{
							@Override
							public void run()
							{
								// The PM app is checked first, then ERP or ERP-compatible; any
								// other app ends in failure 1001.
								if (CommonUtils.isPmApp())
								{
									PmAppGetProjectConstructPlanRsp rsp = (PmAppGetProjectConstructPlanRsp) bundle.getSerializable("rsp.body");

									Logger.log("ConstructPlanFragment onRequestFinished PmAppGetConstructPlanRsp: %s", rsp);

									// Only a null body or null phase list fails here; an empty
									// phase list yields success with no sub-phases, unlike the ERP
									// branch, which fails on an empty list.
									if (rsp != null && rsp.rpt_msg_phase != null)
									{
										// Set only once the body is usable, so a null body leaves
										// the previous value in place.
										lastResultOk = resultCode == 0;
										List<PmAppConstructPhase> phaseList = rsp.rpt_msg_phase;

										WorkPlanPhaseData workPlanPhaseData = new WorkPlanPhaseData();
										ArrayList<WorkPlanSubPhase> workPlanSubPhaseList = new ArrayList<WorkPlanSubPhase>();

										// The index i counts positions in the server list, skipped
										// null entries included, and it is what phaseId records
										// below.
										for (int i = 0; i < phaseList.size(); i++)
										{
											WorkPlanSubPhase workPlanSubPhase = new WorkPlanSubPhase();
											PmAppConstructPhase constructPhase = phaseList.get(i);

											// A null phase is left out of workPlanSubPhaseList, so
											// that list can be shorter than phaseList.
											if (constructPhase != null)
											{
												workPlanSubPhase.phaseSeq = constructPhase.ui_phase_id;
												workPlanSubPhase.phaseName = constructPhase.str_phase_name;
												workPlanSubPhase.startTime = constructPhase.ui_start_time;
												workPlanSubPhase.endTime = constructPhase.ui_end_time;
												workPlanSubPhase.status = constructPhase.ui_status;
												workPlanSubPhase.actualStartTime = constructPhase.ui_actual_start_time;
												workPlanSubPhase.actualEndTime = constructPhase.ui_actual_end_time;
												workPlanSubPhase.delayDay = constructPhase.ui_construct_period;
												workPlanSubPhase.overdueDay = constructPhase.ui_actual_construct_period;
												// extra is actual minus planned construct period: an
												// actual 12 against a planned 10 gives 2, and 9
												// against 10 gives -1; delayDay and overdueDay hold
												// the planned and actual periods themselves.
												workPlanSubPhase.extra = constructPhase.ui_actual_construct_period - constructPhase.ui_construct_period;

												// A null or empty node list gives the sub-phase an
												// empty list, so nodes is set on every kept phase.
												if (!CommonUtils.isEmpty(constructPhase.rpt_msg_node))
												{
													ArrayList<WorkPlanNodeData> workPlanNodeDataList = new ArrayList<WorkPlanNodeData>();
													for (PmAppConstructNode constructNode : constructPhase.rpt_msg_node)
													{
														WorkPlanNodeData workPlanNodeData = new WorkPlanNodeData();
														workPlanNodeData.phaseId = constructNode.ui_phase_id;
														workPlanNodeData.nodeId = constructNode.ui_node_id;
														workPlanNodeData.seq = constructNode.ui_seq;
														workPlanNodeData.nodeName = constructNode.str_node_name;
														workPlanNodeData.startTime = constructNode.ui_start_time;
														workPlanNodeData.endTime = constructNode.ui_end_time;
														workPlanNodeData.status = constructNode.ui_status;
														workPlanNodeData.theDays = constructNode.ui_the_days;
														workPlanNodeData.overdueDay = constructNode.ui_overdue_day;
														workPlanNodeData.delayDay = constructNode.ui_delay_day;
														workPlanNodeData.actualStartTime = constructNode.ui_actual_start_time;
														workPlanNodeData.actualEndTime = constructNode.ui_actual_end_time;
														workPlanNodeData.actualTheDays = constructNode.ui_actual_the_days;
														workPlanNodeData.imageUrl = constructNode.str_image_url;
														// remarkId receives the other-photo upload count and
														// remarkCount the main-photo count, and below
														// actualSeq and actualStatus take the planned and
														// actual construct periods; code reading these
														// fields gets those values.
														workPlanNodeData.remarkId = constructNode.ui_upload_other_photo_count;
														workPlanNodeData.remarkCount = constructNode.ui_upload_main_photo_count;
														workPlanNodeData.mainPhotoRequired = constructNode.ui_main_photo_required_number;
														workPlanNodeData.otherPhotoRequired = constructNode.ui_other_photo_required_number;
														workPlanNodeData.actualSeq = constructNode.ui_construct_period;
														workPlanNodeData.actualStatus = constructNode.ui_actual_construct_period;
														workPlanNodeData.takePhotoPoint = constructNode.str_take_photo_point;

														// Acceptance info is optional: without it reportSeq
														// and reportStatus keep their defaults, and
														// reportStatus also does when the status enum is
														// null.
														if (constructNode.msg_acceptance_info != null)
														{
															workPlanNodeData.reportSeq = constructNode.msg_acceptance_info.ui_acceptance_id;

															if (constructNode.msg_acceptance_info.e_node_aceeptance_status != null)
															{
																workPlanNodeData.reportStatus = constructNode.msg_acceptance_info.e_node_aceeptance_status.getValue();
															}
														}

														List<PmAppConstructNode.StdPhotoInfo> stdPhotoInfoList = constructNode.rpt_msg_std_photo_info;
														ArrayList<PhotoInfo> photoInfoList = new ArrayList<PhotoInfo>();

														// Each standard photo becomes a PhotoInfo with its
														// URL and description in server order; stdPhotoInfos
														// is assigned even when no photos are listed.
														for (PmAppConstructNode.StdPhotoInfo photoInfo : stdPhotoInfoList)
														{
															PhotoInfo photo = new PhotoInfo();
															photo.photoUrl = photoInfo.str_photo_url;
															photo.photoDesc = photoInfo.str_photo_description;

															photoInfoList.add(photo);
														}
														workPlanNodeData.stdPhotoInfos = photoInfoList;

														workPlanNodeDataList.add(workPlanNodeData);
													}
													workPlanSubPhase.nodes = workPlanNodeDataList;
												} else
												{
													workPlanSubPhase.nodes = new ArrayList<WorkPlanNodeData>();
												}

												ArrayList<PmAppConstructNode> nodeList = new ArrayList<PmAppConstructNode>(constructPhase.rpt_msg_node);

												// A constructing phase sets phaseId to its index i,
												// and later constructing phases overwrite it, so
												// with statuses [done, constructing, constructing]
												// phaseId ends as 2.
												if (constructPhase.ui_status == ConstructStatus.CONSTRUCT_STATUS_CONSTRUCTING.getValue())
												{
													workPlanPhaseData.phaseId = i;

													// nodeId ends as the index of the last constructing
													// node in this phase; if none is constructing it
													// keeps its earlier value, possibly one set for an
													// earlier phase.
													for (int j = 0; j < nodeList.size(); j++)
													{
														PmAppConstructNode constructNode = nodeList.get(j);

														if (constructNode.ui_status == ConstructStatus.CONSTRUCT_STATUS_CONSTRUCTING.getValue())
														{
															workPlanPhaseData.nodeId = j;
														}
													}

												}
												workPlanSubPhaseList.add(workPlanSubPhase);
											}
										}

										workPlanPhaseData.nodes = workPlanSubPhaseList;

										callback.onSuccess(workPlanPhaseData);
									} else
									{
										callback.onFailure(AppHelper.getString2(ResourceIds.StringIds.loadFailed), 1001);
									}
								} else if (CommonUtils.isErpApp() || CommonUtils.isErpCompatibleApp())
								{
									ErpAppGetProjectConstructPlanRsp rsp = (ErpAppGetProjectConstructPlanRsp) bundle.getSerializable("rsp.body");

									// ERP fails on a null body or a null or empty phase list, and
									// then leaves lastResultOk unchanged.
									if (rsp == null || CommonUtils.isEmpty(rsp.rpt_msg_phase))
									{
										callback.onFailure(AppHelper.getString2(ResourceIds.StringIds.loadFailed), 1001);
									} else
									{
										if (Logger.isEnabled())
										{
											Logger.log("ConstructPlanFragment onRequestFinished rsp: %s", rsp);
										}

										List<ErpAppConstructPhase> phaseList = rsp.rpt_msg_phase;

										lastResultOk = resultCode == 0;

										WorkPlanPhaseData workPlanPhaseData = new WorkPlanPhaseData();
										ArrayList<WorkPlanSubPhase> workPlanSubPhaseList = new ArrayList<WorkPlanSubPhase>();

										// Every phase here yields one sub-phase, so i matches the
										// sub-phase's position in workPlanSubPhaseList.
										for (int i = 0, size = phaseList.size(); i < size; i++)
										{
											ErpAppConstructPhase constructPhase = phaseList.get(i);
											WorkPlanSubPhase workPlanSubPhase = new WorkPlanSubPhase();
											workPlanSubPhase.phaseSeq = constructPhase.ui_phase_id;
											workPlanSubPhase.phaseName = constructPhase.str_phase_name;
											workPlanSubPhase.startTime = constructPhase.ui_start_time;
											workPlanSubPhase.endTime = constructPhase.ui_end_time;
											workPlanSubPhase.status = constructPhase.ui_status;
											workPlanSubPhase.actualStartTime = constructPhase.ui_actual_start_time;
											workPlanSubPhase.actualEndTime = constructPhase.ui_actual_end_time;
											workPlanSubPhase.delayDay = constructPhase.ui_construct_period;
											workPlanSubPhase.overdueDay = constructPhase.ui_actual_construct_period;
											workPlanSubPhase.extra = constructPhase.ui_actual_construct_period - constructPhase.ui_construct_period;


											if (!CommonUtils.isEmpty(constructPhase.rpt_msg_node))
											{
												ArrayList<WorkPlanNodeData> workPlanNodeDataList = new ArrayList<WorkPlanNodeData>();
												for (ErpAppConstructNode constructNode : constructPhase.rpt_msg_node)
												{
													WorkPlanNodeData workPlanNodeData = new WorkPlanNodeData();
													workPlanNodeData.phaseId = constructNode.ui_phase_id;
													workPlanNodeData.nodeId = constructNode.ui_node_id;
													workPlanNodeData.seq = constructNode.ui_seq;
													workPlanNodeData.nodeName = constructNode.str_node_name;
													workPlanNodeData.startTime = constructNode.ui_start_time;
													workPlanNodeData.endTime = constructNode.ui_end_time;
													workPlanNodeData.status = constructNode.ui_status;
													workPlanNodeData.theDays = constructNode.ui_the_days;
													workPlanNodeData.overdueDay = constructNode.ui_overdue_day;
													workPlanNodeData.delayDay = constructNode.ui_delay_day;
													workPlanNodeData.actualStartTime = constructNode.ui_actual_start_time;
													workPlanNodeData.actualEndTime = constructNode.ui_actual_end_time;
													workPlanNodeData.actualTheDays = constructNode.ui_actual_the_days;
													workPlanNodeData.actualSeq = constructNode.ui_construct_period;
													workPlanNodeData.actualStatus = constructNode.ui_actual_construct_period;
													workPlanNodeData.imageUrl = constructNode.str_image_url;
													workPlanNodeData.mainPhotoRequired = constructNode.ui_main_photo_required_number;
													workPlanNodeData.otherPhotoRequired = constructNode.ui_other_photo_required_number;
													workPlanNodeData.remarkId = constructNode.ui_upload_other_photo_count;
													workPlanNodeData.remarkCount = constructNode.ui_upload_main_photo_count;
													workPlanNodeData.takePhotoPoint = constructNode.str_take_photo_point;

													if (constructNode.msg_acceptance_info != null)
													{
														workPlanNodeData.reportSeq = constructNode.msg_acceptance_info.ui_acceptance_id;

														if (constructNode.msg_acceptance_info.e_node_aceeptance_status != null)
														{
															workPlanNodeData.reportStatus = constructNode.msg_acceptance_info.e_node_aceeptance_status.getValue();
														}
													}

													List<ErpAppConstructNode.StdPhotoInfo> stdPhotoInfoList = constructNode.rpt_msg_std_photo_info;
													ArrayList<PhotoInfo> photoInfoList = new ArrayList<PhotoInfo>();

													for (ErpAppConstructNode.StdPhotoInfo photoInfo : stdPhotoInfoList)
													{
														PhotoInfo photo = new PhotoInfo();
														photo.photoUrl = photoInfo.str_photo_url;
														photo.photoDesc = photoInfo.str_photo_description;

														photoInfoList.add(photo);
													}
													workPlanNodeData.stdPhotoInfos = photoInfoList;

													workPlanNodeDataList.add(workPlanNodeData);
												}
												workPlanSubPhase.nodes = workPlanNodeDataList;
											} else
											{
												workPlanSubPhase.nodes = new ArrayList<WorkPlanNodeData>();
											}

											ArrayList<ErpAppConstructNode> nodeList = new ArrayList<ErpAppConstructNode>(constructPhase.rpt_msg_node);

											// Same scan as the PM branch: the last constructing
											// phase sets phaseId and its last constructing node
											// sets nodeId.
											if (constructPhase.ui_status == ConstructStatus.CONSTRUCT_STATUS_CONSTRUCTING.getValue())
											{
												workPlanPhaseData.phaseId = i;

												for (int j = 0; j < nodeList.size(); j++)
												{
													ErpAppConstructNode constructNode = nodeList.get(j);

													// A node whose status is null is passed over instead
													// of compared.
													if ((constructNode.ui_status != null)
															&& constructNode.ui_status == ConstructStatus.CONSTRUCT_STATUS_CONSTRUCTING.getValue())
													{
														workPlanPhaseData.nodeId = j;
													}
												}

											}
											workPlanSubPhaseList.add(workPlanSubPhase);
										}

										workPlanPhaseData.nodes = workPlanSubPhaseList;

										callback.onSuccess(workPlanPhaseData);
									}//end rsp == null || CommonUtils.isEmpty(rsp.rpt_msg_phase)
								} else
								{
									callback.onFailure(AppHelper.getString2(ResourceIds.StringIds.loadFailed), 1001);
								}
							}
						});
					}
				}
			}

			// The two int arguments are not used here.
			@Override
			public void onRequestError(DataRequest dataRequest, Bundle bundle, int i, int i2)
			{
				Header header = (Header) bundle.getSerializable("rsp.header");

				// A non-empty server prompt from the response header goes to the caller as the
				// message, with ResultCodes.ERROR_CODE_PROMPT.
				if (header != null && !TextUtils.isEmpty(header.str_prompt))
				{
					callback.onFailure(header.str_prompt, ResultCodes.ERROR_CODE_PROMPT);
				} else
				{
					callback.onFailure(AppHelper.getString2(ResourceIds.StringIds.requestFailed), 1002);
				}
			}
		});
	}

}
