package com.ironsource.adqualitysdk.sdk.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The SDK's core services that run without hidden strings: its tasks' guarded run, the regular expression helpers,
 * the AES block stream and the broadcasting of JSON events. StringCrypto, HttpSender's callers, the storage and the
 * reporting decode hidden keys or names first, so they are not here.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreServicesTest {
    /** The AES row order for decryption (InvShiftRows), packed as AesCipher.splitBytes reads it. */
    private static final int AES_ROWS = 0x934E39E4;

    @Test
    public void tasksRunTheirWorkAndKeepItsFailures() {
        List<String> done = new ArrayList<>();
        new ReportingRunnable() {
            @Override
            public void doWork() {
                done.add("work");
            }
        }.run();
        assertEquals(Collections.singletonList("work"), done);
        // A failing task must not take down the thread that runs it.
        new ReportingRunnable() {
            @Override
            public void doWork() {
                done.add("failing");
                throw new IllegalStateException("task failed");
            }
        }.run();
        assertEquals(Arrays.asList("work", "failing"), done);
    }

    @Test
    public void regexHelpersReturnGroupsOrWholeMatches() throws Exception {
        assertEquals(Arrays.asList("1", "22"), RegexUtils.findMatches("a1b22", "\\d+"));
        assertEquals(Arrays.asList("k", "v", "x", "y"), RegexUtils.findMatches("k=v; x=y", "(\\w)=(\\w)"));
        assertEquals(Arrays.asList("1", "22", "a", "b"),
                RegexUtils.findMatchesInArray("a1b22", new JSONArray(Arrays.asList("\\d+", "[a-z]"))));
        assertEquals("22", RegexUtils.findFirst("ab22c3", "\\d+", false));
        assertNull(RegexUtils.findFirst("ab", "\\d+", false));
        assertEquals("com.ad.View", RegexUtils.trimSuffix("com.ad.View.class", ".class"));
    }

    @Test
    public void aesStreamDecryptsWholeBlocksAndDropsThePadding() throws Exception {
        byte[] key = new byte[16];
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) (i * 17);
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        for (String text : new String[] {"one block", "exactly 16 bytes", "several blocks of text, not aligned"}) {
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            assertEquals(text, new String(readAll(new AesInputStream(new ByteArrayInputStream(sealed), 10, key,
                    AesCipher.splitBytes(AES_ROWS))), StandardCharsets.UTF_8));
        }
        byte[] sealed = cipher.doFinal("sixteen and more".getBytes(StandardCharsets.UTF_8));
        AesInputStream cut = new AesInputStream(new ByteArrayInputStream(sealed, 0, 20), 10, key, AesCipher.splitBytes(AES_ROWS));
        assertThrows(IllegalStateException.class, () -> readAll(cut));
        assertThrows(IllegalArgumentException.class,
                () -> new AesInputStream(new ByteArrayInputStream(sealed), 10, new byte[24], AesCipher.splitBytes(AES_ROWS)));
    }

    @Test
    public void eventsAreBroadcastInOrderToThisAppFromTheMainLooper() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        List<Intent> received = new ArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("test.AD_EVENT"));
        EventBroadcaster.sendBroadcast(app, "test.AD_EVENT", new JSONObject().put("n", 1));
        EventBroadcaster.sendBroadcast(app, "test.AD_EVENT", new JSONObject().put("n", 2));
        assertTrue(received.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(2, received.size());
        assertEquals(1, new JSONObject(received.get(0).getStringExtra(IntentKeys.PAYLOAD)).getInt("n"));
        assertEquals(2, new JSONObject(received.get(1).getStringExtra(IntentKeys.PAYLOAD)).getInt("n"));
        assertEquals(app.getPackageName(), received.get(0).getPackage());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != -1; ) {
            out.write(b);
        }
        return out.toByteArray();
    }
}
