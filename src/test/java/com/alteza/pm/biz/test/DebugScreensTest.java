/*
 * Tests the debug menu, the TestFragment that debugMenu() opens in a TopNavSubActivity after the
 * home screen. Its rows open ChoiceDialogs, filled through enter(), or sub-pages reached with
 * screens.follow. The checks cover rejected and accepted input with the toasts and preferences it
 * leaves, the overlay service start and stop, the config text and clipboard copy, the open-count
 * list, the upload benchmark's input checks and its upload to the stub server, and a Shell call
 * whose stderr output is large.
 */
package com.alteza.pm.biz.test;

import static com.alteza.pm.PmScreens.awaitShown;
import static com.alteza.pm.PmScreens.click;
import static com.alteza.pm.PmScreens.page;
import static com.alteza.pm.PmScreens.string;
import static com.alteza.pm.PmScreens.toast;
import static com.alteza.pm.PmScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alteza.common.MediaStoreStandIn;
import com.alteza.common.biz.widget.ChoiceDialog;
import com.alteza.common.lib.shell.Shell;
import com.alteza.common.module.config.ConfigManager;
import com.alteza.common.module.count.CountReporter;
import com.alteza.common.module.net.ServerAddressManager;
import com.alteza.common.module.test.FxService;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.PmScreens;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.TopNavSubActivity;
import com.alteza.testing.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/**
 * The debug screens: server and aid switches, the CPU/memory overlay, config and app-open
 * counts, and the upload benchmark.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugScreensTest {

    /**
     * A new instance per test method, closed in tearDown.
     */
    private final PmScreens screens = new PmScreens();

    @After
    public void tearDown() {
        screens.close();
    }

    /**
     * The home screen comes first with no extra seed. TestFragment is then opened in its host with
     * null arguments, and that host is returned.
     */
    private TopNavSubActivity debugMenu() throws Exception {
        screens.main(null);
        return screens.open(TestFragment.class, null);
    }

    /**
     * Clicks a menu row, takes the dialog it showed, enters the text and confirms. Idling
     * afterwards runs whatever the confirm posted before the caller checks preferences or labels.
     * The dialog is returned so the caller can check isShowing: a rejected entry leaves it open.
     */
    private static ChoiceDialog enter(View menu, int row, String text) {
        click(menu, row);
        ChoiceDialog dialog = (ChoiceDialog) ShadowDialog.getLatestDialog();
        dialog.getEditText().setText(text);
        dialog.performConfirm();
        PmScreens.idle();
        return dialog;
    }

    @Test
    public void serverAndAidSwitchesTakeOnlyValidInput() throws Exception {
        View menu = page(debugMenu(), TestFragment.class).getView();
        // The stub server's host is the valid address, so accepting it keeps the app pointed at
        // the server the other tests use.
        String host = AppHost.server().host();

        // An address the switch rejects: the dialog stays open and the correct-IP prompt is
        // toasted.
        assertTrue(enter(menu, R.id.test_server_address_tv, "300.1.1").isShowing());
        assertEquals(string(R.string.test_input_correct_ip), toast());
        enter(menu, R.id.test_server_address_tv, host);
        assertEquals(host, AppHelper.getPreferences().getString("pref_key_server_ip", null));
        assertEquals(host, ServerAddressManager.getServerIp());
        // After the switch, the row's label ends with "-" plus the chosen host.
        assertTrue(((TextView) menu.findViewById(R.id.test_server_address_tv)).getText().toString().endsWith("-" + host));

        // The upload server switch rejects "abc" with the same prompt, then stores the valid host
        // under its own preference key.
        enter(menu, R.id.test_upload_server_address_tv, "abc");
        assertEquals(string(R.string.test_input_correct_ip), toast());
        enter(menu, R.id.test_upload_server_address_tv, host);
        assertEquals(host, AppHelper.getPreferences().getString("pref_key_server_ip_upload", null));

        // An aid with a letter in it is refused with a digits-only prompt. All digits is accepted
        // and shown as "aid: " plus the value.
        assertTrue(enter(menu, R.id.test_aid_tv, "4403a").isShowing());
        assertEquals("请检查是否全是数字", toast());
        enter(menu, R.id.test_aid_tv, "440305007027");
        assertEquals("aid: 440305007027", ((TextView) menu.findViewById(R.id.test_aid_tv)).getText().toString());
    }

    @Test
    public void monitorButtonStartsAndStopsTheOverlayService() throws Exception {
        TopNavSubActivity host = debugMenu();
        View menu = page(host, TestFragment.class).getView();
        TextView monitor = menu.findViewById(R.id.btn_go_monitor);
        assertEquals(string(R.string.test_monitor), monitor.getText().toString());
        click(menu, R.id.btn_go_monitor);
        assertEquals(string(R.string.test_monitor_close), monitor.getText().toString());
        // Other services can also be queued as started, so entries without a component or for
        // another class are skipped until FxService turns up.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (started != null && (started.getComponent() == null
                || !FxService.class.getName().equals(started.getComponent().getClassName()))) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertEquals(FxService.class.getName(), started.getComponent().getClassName());

        // A second click flips the label back and stops the same service.
        click(menu, R.id.btn_go_monitor);
        assertEquals(string(R.string.test_monitor), monitor.getText().toString());
        assertEquals(FxService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void configAndAppOpenCountsAreShown() throws Exception {
        TopNavSubActivity host = debugMenu();
        // Reporting an open first gives the open-count page at least one entry to list.
        CountReporter.getInstance().reportOpen();
        click(page(host, TestFragment.class).getView(), R.id.btn_show_config);
        screens.follow(host);
        TextView config = page(host, TestConfigFragment.class).getView().findViewById(R.id.tv_show_config);
        int version = ConfigManager.getInstance().getAppConfig().ui_config_version;
        // The config page starts with the version line of ConfigManager's current config, which
        // differs between runs, so the expected version is read rather than fixed.
        assertTrue(config.getText().toString().startsWith("配置版本：" + version + "\n"));
        assertTrue(config.getText().toString().contains("图片上传配置"));
        // A long click copies the whole text; the clipboard must hold exactly what the view shows.
        config.performLongClick();
        assertEquals("已复制", toast());
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(config.getText().toString(), clipboard.getText().toString());

        // Back pops the config page; idling lets the pop finish before TestFragment is looked up
        // again.
        host.onBackPressed();
        PmScreens.idle();
        click(page(host, TestFragment.class).getView(), R.id.test_count_open);
        screens.follow(host);
        RecyclerView opens = page(host, TestCountOpenFragment.class).getView().findViewById(R.id.count_open_list);
        // At least one entry, not exactly one, since other opens may already be counted.
        AppHost.await("open counted", () -> opens.getAdapter().getItemCount() >= 1);
    }

    @Test
    public void uploadBenchmarkChecksItsNumbersThenUploads() throws Exception {
        TopNavSubActivity host = debugMenu();
        // Granted first because the benchmark reads photos from external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "bench.jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera/");
        // The MediaStore row is inserted before any file exists; its DATA column then gives the
        // path the file is written to.
        Uri image = host.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        File file;
        // try-with-resources closes the cursor once the path is read.
        try (Cursor row = host.getContentResolver().query(image, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            file = new File(row.getString(0));
        }
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", file);
        ContentValues size = new ContentValues();
        // The size is filled in only after the JPEG is written, since the row was created empty.
        size.put(MediaStore.Images.Media.SIZE, file.length());
        host.getContentResolver().update(image, size, null, null);

        click(page(host, TestFragment.class).getView(), R.id.test_upload);
        screens.follow(host);
        View bench = page(host, TestUploadV2Fragment.class).getView();
        click(bench, R.id.test_upload);
        // Uploading before a scan finds no photos and is refused.
        assertEquals("没有图片", toast());
        click(bench, R.id.test_scan);
        AppHost.await("photos scanned", () -> ((TextView) bench.findViewById(R.id.test_files)).getText().toString().contains("1"));

        // A group size of 0, then a repeat count of 0, are each refused with their own toast. No
        // upload.Prepare reaching the server shows neither started an upload.
        type(bench, R.id.test_group_num, "0");
        click(bench, R.id.test_upload);
        assertEquals("每组图片数必须大于0", toast());
        type(bench, R.id.test_group_num, "1");
        type(bench, R.id.test_repeat_count, "0");
        click(bench, R.id.test_upload);
        assertEquals("每组上传重复次数必须大于0", toast());
        assertNull(AppHost.received("upload.Prepare"));

        type(bench, R.id.test_repeat_count, "1");
        type(bench, R.id.test_project_id, "p1");
        type(bench, R.id.test_construct_id, "31");
        type(bench, R.id.test_cagetory_id, "5");
        // With valid counts and all ids filled, the benchmark uploads. The server receives the
        // file written above, matched by name.
        click(bench, R.id.test_upload);
        AppHost.await("photo uploaded", () -> AppHost.received("upload.Upload") != null);
        assertEquals(file.getName(), AppHost.received("upload.Upload").file.getName());
    }

    @Test
    public void uploadBenchmarkAsksForTheConstructAndCategoryIdsBeforeUploading() throws Exception {
        TopNavSubActivity host = debugMenu();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // One photo path is provided so the scan counts 1 without writing a file.
        MediaStoreStandIn.photos("/sdcard/DCIM/Camera/bench.jpg");
        click(page(host, TestFragment.class).getView(), R.id.test_upload);
        screens.follow(host);
        View bench = page(host, TestUploadV2Fragment.class).getView();
        click(bench, R.id.test_scan);
        AppHost.await("photos scanned", () -> ((TextView) bench.findViewById(R.id.test_files)).getText().toString().contains("1"));

        type(bench, R.id.test_group_num, "1");
        type(bench, R.id.test_repeat_count, "1");
        // Valid counts but no construct or category id: refused before any upload.Prepare is sent.
        click(bench, R.id.test_upload);
        assertEquals("请填入施工id和分类id", toast());
        assertNull(AppHost.received("upload.Prepare"));
    }

    @Test
    public void monkeyShellReturnsWhenTheCommandFillsStderr() throws Exception {
        // The first command writes 100000 bytes to stderr and the second prints to stdout. The
        // call runs on its own thread so that a hang fails the get timeout after 30 s instead of
        // blocking the test.
        FutureTask<Shell.Result> call = new FutureTask<>(() -> new Shell().executor.run(new String[]{"yes e | head -c 100000 >&2", "echo done"}, false));
        new Thread(call).start();
        Shell.Result result = call.get(30, TimeUnit.SECONDS);
        assertEquals("done\n", result.stdout);
        // stdout holds only the second command's output, and all 100000 stderr bytes are
        // collected.
        assertEquals(100000, result.stderr.length());
    }
}
