/*
 * Runs a floating overlay window that shows live CPU and PSS memory figures for this app's
 * processes, plus the app's network traffic since the service started. On creation it lists the
 * app's processes, records a traffic baseline and starts sampleTask on BackgroundExecutor. Each
 * pass samples every listed process under the list's lock, stores figures in statMap through
 * recordStat, and flushStats renders them into text posted to the UI thread. onStartCommand adds,
 * replaces or removes monitored processes and clears statMap; onDestroy removes the overlay and
 * stops the rescheduling.
 */
package com.alteza.common.module.test;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alteza.common.biz.constant.IntentKeys;
import com.alteza.common.lib.task.BackgroundExecutor;
import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.util.NotificationHelper;
import com.alteza.common.module.log.LogFileStatService;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.push.PushService;
import com.alteza.common.toast.AppHelper;
import com.alteza.resources.R;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FxService extends Service
{
    private static final String TAG = FxService.class.getName();
    /**
     * The type code picks the line format in flushStats and is part of each statMap key.
     */
    private static final int TYPE_CPU = 0, TYPE_RAM = 1, TYPE_NET = 2;
    private int cpuCount = 1;
    private WindowManager windowManager;
    private TextView statsView;
    /**
     * Shared between the background sampler and onStartCommand; iteration and structural changes
     * lock on this list object.
     */
    private ArrayList<ProcessData> processes;
    private float initialNetBytes;
    private TextUpdater textUpdater;
    private ActivityManager activityManager;
    /**
     * Concurrent because the sampling thread writes it while onStartCommand clears it on the main
     * thread; entries for processes still listed reappear on the next pass.
     */
    private ConcurrentHashMap<String, ProcessStat> statMap = new ConcurrentHashMap<String, ProcessStat>();
    /**
     * Written by onDestroy and read by the sampling thread, hence volatile.
     */
    private volatile boolean running = true;

    /**
     * A single reused runnable whose text field also serves as the last text sent to the view,
     * which flushStats compares against.
     */
    class TextUpdater implements Runnable
    {
        String text;

        @Override
        public void run()
        {
            if (statsView != null)
            {
                statsView.setText(text);
            }
        }
    }

    /**
     * One sampling pass that queues itself again 1000 ms later until running turns false.
     */
    private Runnable sampleTask = new Runnable()
    {

        @Override
        public void run()
        {
            synchronized (processes)
            {
                for (ProcessData p : processes)
                {
                    sampleRam(p);
                    sampleCpu(p, cpuCount);
                }
            }

            // Traffic is counted for the whole app, so it is sampled once per pass rather than per
            // process.
            sampleNet();

            flushStats();

            if (running)
            {
                BackgroundExecutor.postDelayed(1000L, sampleTask);
            }
        }
    };

    @Override
    public void onCreate()
    {
        super.onCreate();

        activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

        cpuCount = SystemStats.cpuCount();
        // processes must be assigned before sampleTask is posted, since the task synchronizes on
        // and iterates this list.
        processes = SystemStats.listAppProcesses(activityManager);
        initialNetBytes = SystemStats.totalTrafficBytes();

        textUpdater = new TextUpdater();

        BackgroundExecutor.post(sampleTask);

        // API 26 and up gets a foreground notification on the app channel, API 17 and below a
        // blank one, and versions in between start no foreground notification.
        if (Build.VERSION.SDK_INT >= 26)
        {
            NotificationHelper.initChannel();
            Notification notification = new Notification.Builder(this)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(getString(R.string.float_service_title))
                    .setChannelId(IntentKeys.NOTIFICATION_CHANNEL_ID)
                    .build();
            startForeground(PushService.class.hashCode(), notification);
        }
        else if (Build.VERSION.SDK_INT <= 17)
        {
            startForeground(LogFileStatService.class.hashCode(), new Notification());
        }

        if (Build.VERSION.SDK_INT >= 23)
        {
            boolean isAllowed = Settings.canDrawOverlays(this);
            // Without overlay permission the settings screen opens and no overlay is created for
            // this instance, so statsView stays null; TextUpdater and onDestroy both check for
            // that.
            if (!isAllowed)
            {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            else
            {
                createOverlay();
            }
        }
        else
        {
            createOverlay();
        }

    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        if (intent != null)
        {
            // A clear_pid extra removes the process with that pid; otherwise a ProcessData extra
            // is added, or replaces the entry with the same name.
            if (intent.hasExtra("clear_pid"))
            {
                int pid = intent.getIntExtra("clear_pid", 0);
                ProcessData data = null;
                for (ProcessData d : processes)
                {
                    if (d.pid == pid)
                    {
                        data = d;
                        break;
                    }
                }
                if (data != null)
                {
                    synchronized (processes)
                    {
                        processes.remove(data);
                    }
                    statMap.clear();
                }
            }
            else
            {
                ProcessData data = intent.getParcelableExtra("ProcessData");
                if (data != null)
                {
                    synchronized (processes)
                    {
                        // indexOf matches by processName, so a restarted process with a new pid
                        // replaces its old entry; the parceled copy has no cpuSamples, so its
                        // first CPU pass only records a baseline.
                        int index = processes.indexOf(data);
                        if (index > -1)
                        {
                            processes.set(index, data);
                        }
                        else
                        {
                            processes.add(data);
                        }
                    }
                    // statMap keys include pid and name, so clearing drops entries for processes
                    // no longer sampled.
                    statMap.clear();
                }
            }
        }

        return Service.START_NOT_STICKY;
    }

    private void sampleCpu(ProcessData processInfo, int cpuCount)
    {
        float[] cpuSamples = SystemStats.sampleCpuUsage(processInfo.pid, cpuCount);
        final float[] prevSamples = processInfo.getCpuSamples();

        // Rate is 100 times the change in process ticks over the change in total ticks: 5 process
        // ticks against 200 total ticks gives 2.5 percent. The first sample for a process only
        // stores the baseline.
        if (prevSamples != null)
        {
            Float cpuRate = Float.valueOf(CommonUtils.formatDecimal(
                    Math.abs(100.0f * (cpuSamples[0] - prevSamples[0]) / (cpuSamples[1] - prevSamples[1]))));
            recordStat(processInfo, TYPE_CPU, cpuRate);
            Logger.debug("%s# pid[%s], cpu[%s]", TAG, processInfo.pid, cpuRate);
        }

        processInfo.setCpuSamples(cpuSamples);
    }

    private void recordStat(ProcessData pd, int type, float value)
    {
        // Per-process keys join pid, name and type, so pid 1234 named ui with TYPE_RAM gives
        // "1234ui1"; the app-wide network stat uses "0" plus its type, "02".
        String key = pd == null ? "0" + type : pd.pid + pd.processName + type;

        ProcessStat stat = statMap.get(key);
        if (stat == null)
        {
            stat = new ProcessStat();
            if (pd == null)
            {
                stat.pid = 0;
                stat.name = "";
            }
            else
            {
                stat.pid = pd.pid;
                stat.name = pd.processName;
            }
            statMap.put(key, stat);
            stat.type = type;
        }

        stat.value = value;
    }

    private void flushStats()
    {
        StringBuilder sb = CommonUtils.getStringBuilder();
        Context context = AppHelper.getContext();
        // Map iteration order is unspecified, so the lines may appear in any order.
        for (Map.Entry<String, ProcessStat> e : statMap.entrySet())
        {
            ProcessStat stat = e.getValue();
            switch (stat.type)
            {
                case TYPE_CPU:
                    sb.append(stat.name).append(':').append(stat.pid)
                            .append(context.getString(R.string.stat_cpu_label)).append(stat.value)
                            .append('%').append('\n'); 
                    break;
                case TYPE_RAM:
                    sb.append(stat.name).append(':').append(stat.pid)
                            .append(context.getString(R.string.stat_ram_label)).append(stat.value)
                            .append('M').append('\n');
                    break;
                case TYPE_NET:
                    sb.append(context.getString(R.string.stat_net_label))
                            .append(stat.value).append('K').append('\n');
                    break;
            }
        }

        // Posting only changed text keeps the UI thread from redrawing identical content every
        // second.
        if (!sb.toString().equals(textUpdater.text))
        {
            textUpdater.text = sb.toString();
            DelayUtils.runOnUiThread(textUpdater);
        }
    }

    private void sampleRam(ProcessData processInfo)
    {
        // PSS arrives in KB and is divided as an int, so the value is whole MB: 3071 KB shows as
        // 2.
        float ram = SystemStats.readProcessPss(processInfo.pid, activityManager) / 1024;
        recordStat(processInfo, TYPE_RAM, ram);
        Logger.debug("%s# pid[%s], ram[%s]", TAG, processInfo.pid, ram);
    }

    private void sampleNet()
    {
        float currTraffic = SystemStats.totalTrafficBytes();
        // Bytes since the service started, shown in KB: 2,048,000 extra bytes shows as 2000.
        float netTraffic = currTraffic - initialNetBytes;
        float rate = Float.valueOf(CommonUtils.formatDecimal(netTraffic / 1024));
        recordStat(null, TYPE_NET, rate);
        Logger.debug("%s# NetInfo[%s]", TAG, rate);
    }

    private void createOverlay()
    {
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        windowManager = (WindowManager) getApplication().getSystemService(getApplication().WINDOW_SERVICE);

        // API 26 and later require TYPE_APPLICATION_OVERLAY for app overlays; older versions use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= 26)
        {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        else
        {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;    // 系统提示类型,重要
        }

        params.alpha = 0.6f;
        params.format = 4;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE; // 不能抢占聚焦点

        params.gravity = Gravity.LEFT | Gravity.TOP;   // 调整悬浮窗口至左上角
        // 以屏幕左上角为原点，设置x、y初始值
        params.x = 0;
        params.y = 0;

        // 设置悬浮窗口长宽数据
        params.width = CommonUtils.dip2px(this, 200);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        statsView = (TextView) LayoutInflater.from(getApplication()).inflate(R.layout.float_stats_view, null);
        windowManager.addView(statsView, params);

        // Measuring with no constraints fills in the measured width and height that the touch
        // handler uses to center the window on the finger.
        statsView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        statsView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // A touch at raw (300, 500) on a 200 by 60 view moves the window to (200, 445);
                // returning true consumes every touch event.
                params.x = (int) event.getRawX() - statsView.getMeasuredWidth() / 2;
                params.y = (int) event.getRawY() - statsView.getMeasuredHeight() / 2 - 25;
                windowManager.updateViewLayout(statsView, params);
                return true;
            }
        });
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The overlay exists only if createOverlay ran; clearing running lets a pass already
        // queued finish but stops it from rescheduling.
        if (statsView != null)
        {
            windowManager.removeView(statsView);
        }
        running = false;
    }
}
