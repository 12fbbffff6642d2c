/*
 * Drives one photo upload end to end against the test server through AppHost, then checks what
 * arrived there. Each test starts the host, signs in and builds the request with
 * ApiRequests.uploadRequest; tearDown finishes the host after every test. The first test compares
 * the stored bytes with the size and MD5 announced in the upload.Prepare request and reads the
 * file's URL from the result. The second checks that a file with no extension keeps its name
 * inside a folder whose name has a dot. The third checks the rate calculation under a locale whose
 * decimal mark is a comma.
 */
package com.alteza.common.lib.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alteza.common.module.net.request.ApiRequests;
import com.alteza.testing.AppHost;

import gjj.upload.upload_api.PrepareReq;
import gjj.upload.upload_api.UploadAppId;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import javax.imageio.ImageIO;

import okio.ByteString;
import stubserver.ReceivedRequest;

/**
 * File upload: upload.Upload through RequestManager -> GjjRequestServiceForUpload -> the upload
 * socket; the stand-in stores the bytes and the result carries the file's URL.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {

    @After
    public void tearDown() {
        // Finishing the host after each test lets the next test start it again from nothing.
        AppHost.finish();
    }

    @Test
    public void photoIsStoredAtServerAndResultCarriesItsUrl() throws Exception {
        AppHost.start(null);
        AppHost.signIn();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "site.png");
        // A 40x30 RGB image encoded as PNG gives a real, non-empty file, so its length and MD5 can
        // be checked against what upload.Prepare announces.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);

        // The single path is wrapped in a mutable ArrayList. The result is later looked up by this
        // same local path.
        AppHost.Answer answer = AppHost.execute(ApiRequests.uploadRequest(
                new ArrayList<>(Collections.singletonList(photo.getPath())),
                UploadAppId.E_UPLOAD_APP_JUST_UPLOAD_PHOTO.getValue(), "现场照片", "stub-project-0001", 0, 0, -1));
        assertNull(answer.errorCode);

        File stored = AppHost.received("upload.Upload").file;
        // The Prepare request reaches the server before the bytes and carries the size and MD5 the
        // app computed for the file.
        PrepareReq prepare = (PrepareReq) AppHost.received("upload.Prepare").request;
        byte[] bytes = Files.readAllBytes(stored.toPath());
        assertEquals("site.png", stored.getName());
        assertEquals(prepare.ui_file_size.intValue(), bytes.length);
        // ByteString.hex gives the digest as lowercase hex, so the app must send its MD5 in that
        // form for the values to match.
        assertEquals(prepare.str_file_md5, ByteString.of(MessageDigest.getInstance("MD5").digest(bytes)).hex());
        UploadTaskResult result = (UploadTaskResult) answer.data.getSerializable("uploadResult");
        // The server's URL for the stored file comes back in the errorMessage field of the
        // per-file result.
        assertEquals(stored.toURI().toString(), result.getFileResult(photo.getPath()).errorMessage);
    }

    @Test
    public void photoWithoutExtensionKeepsItsNameBesideDottedFolder() throws Exception {
        AppHost.start(null);
        AppHost.signIn();
        // The folder name has a dot in it, so a name split at the last dot anywhere in the path
        // would cut inside the folder name instead of keeping "site".
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Camera.v2");
        // The folder has to exist before ImageIO can write the photo into it.
        folder.mkdirs();
        File photo = new File(folder, "site");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);

        AppHost.Answer answer = AppHost.execute(ApiRequests.uploadRequest(
                new ArrayList<>(Collections.singletonList(photo.getPath())),
                UploadAppId.E_UPLOAD_APP_JUST_UPLOAD_PHOTO.getValue(), "现场照片", "stub-project-0001", 0, 0, -1));
        assertNull(answer.errorCode);
        assertEquals("site", AppHost.received("upload.Upload").file.getName());
    }

    @Test
    public void uploadSpeedIsComputedWhereTheDecimalMarkIsAComma() {
        // The default locale is kept here and put back in the finally block, so later tests in the
        // same JVM keep their locale even when the assertion fails.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            // 10240 bytes in one second: 10 KB/s, as the upload path records after each file.
            assertEquals(10.0f, UploadTaskStats.calcRate(10240, 1000), 0.001f);
        } finally {
            Locale.setDefault(before);
        }
    }
}
