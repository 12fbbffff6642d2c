/*
 * Checks the signature screen as the signing flows open it, with a plain intent that has no
 * extras. Submit stays disabled until a stroke is drawn. Submitting finishes the screen with
 * signatureResultCode and a signature_url extra that names a JPEG file, while cancelling finishes
 * it with RESULT_CANCELED and no result intent.
 */
package com.alteza.gjjwebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alteza.pm.R;
import com.alteza.common.biz.widget.bigphoto.PhotoViewersTest;
import com.github.gcacace.signaturepad.ui.SignatureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileInputStream;

/**
 * The signature screen the signing flows open: submit only after a stroke, and the drawn
 * signature comes back as a JPEG path under signature_url.
 */
@RunWith(RobolectricTestRunner.class)
public class SignatureActivityTest {

    @Test
    public void signatureNeedsAStrokeAndComesBackAsJpeg() throws Exception {
        ActivityController<SignatureActivity> controller = open();
        Activity screen = controller.get();
        // Before anything is drawn, the submit button must be disabled.
        assertFalse(screen.findViewById(R.id.signature_submit).isEnabled());

        // PhotoViewersTest.stroke draws on the pad, which must be enough to enable submit.
        PhotoViewersTest.stroke(screen.findViewById(R.id.signature_pad));
        assertTrue(screen.findViewById(R.id.signature_submit).isEnabled());
        screen.findViewById(R.id.signature_submit).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(SignatureActivity.signatureResultCode, shadowOf(screen).getResultCode());
        // The path in the signature_url extra is opened as a real file, which proves the signature
        // was written to disk.
        File signature = new File(shadowOf(screen).getResultIntent().getStringExtra("signature_url"));
        try (FileInputStream in = new FileInputStream(signature)) {
            // The first two bytes are checked against FF D8, the marker that starts every JPEG
            // file.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        controller.pause().stop().destroy();
    }

    @Test
    public void cancelReturnsNoSignature() {
        ActivityController<SignatureActivity> controller = open();
        Activity screen = controller.get();
        screen.findViewById(R.id.signature_cancel).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        // A null result intent means a caller sees no signature_url at all after a cancel.
        assertNull(shadowOf(screen).getResultIntent());
        controller.pause().stop().destroy();
    }

    /** As the signing screens open it: startActivityForResult(new Intent(.., SignatureActivity.class)). */
    private static ActivityController<SignatureActivity> open() {
        // The intent is built with no extras, which is the same way the signing screens start the
        // activity.
        return Robolectric.buildActivity(SignatureActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignatureActivity.class)).setup();
    }
}
