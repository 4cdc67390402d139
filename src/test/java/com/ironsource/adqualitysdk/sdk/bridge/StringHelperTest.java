/*
 * Checks StringHelper's regex, suffix, length and gzip-Base64 helpers. For the regex helpers the
 * examples pin down the order of results and when null comes back. The gzip check gives a
 * different answer on the test thread than on a worker thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringHelperTest {

    @Test
    public void findsMatchesInStringsAndArrays() {
        // With no capture group each whole match is returned: "12" then "345".
        assertEquals(List.of("12", "345"), StringHelper.findAllMatches("a12b345", "\\d+"));
        // With groups, each group's capture is returned instead of the whole "k=v".
        assertEquals(List.of("k", "v"), StringHelper.findAllMatches("k=v", "(\\w)=(\\w)"));
        JSONArray patterns = new JSONArray(List.of("x(\\d)", "y(\\d)"));
        // Patterns are run in array order: "x(\d)" yields 1 and 3, then "y(\d)" yields 2, giving
        // [1,3,2], not the order of position in the string.
        assertEquals(List.of("1", "3", "2"), StringHelper.findAllInArray("x1y2x3", patterns));
        // The first pattern in the array that matches wins, so "1" is returned even though "y2"
        // comes first in "y2x1".
        assertEquals("1", StringHelper.findFirstInArray("y2x1", new JSONArray(List.of("x(\\d)", "y(\\d)")), false));
        assertNull(StringHelper.findFirstInArray("none", patterns, false));
        assertEquals("12", StringHelper.findFirstMatch("a12b345", "\\d+", false));
        assertNull(StringHelper.findFirstMatch("abc", "\\d+", false));
    }

    @Test
    public void removesSuffixAndChecksLength() {
        assertEquals("report", StringHelper.removeSuffix("report.json", ".json"));
        assertTrue(StringHelper.isLengthWithin("abc", 3));
        assertFalse(StringHelper.isLengthWithin("abcd", 3));
        // An empty string fails the check, so the length must be between 1 and the limit: 3
        // passes, 4 and 0 fail.
        assertFalse(StringHelper.isLengthWithin("", 3));
    }

    @Test
    public void detectsGzipBase64OffTheMainThreadOnly() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write("payload".getBytes("UTF-8"));
        }
        String gzipped = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
        String plain = Base64.encodeToString("payload".getBytes("UTF-8"), Base64.DEFAULT);

        // On the test's main thread the check returns false even for real gzip data.
        assertFalse(StringHelper.isGzipBase64(gzipped));
        // The same input checked on a worker thread returns true.
        assertTrue(Executors.newSingleThreadExecutor().submit(() -> StringHelper.isGzipBase64(gzipped)).get());
        // Base64 of plain bytes, with no gzip header, returns false off the main thread too.
        assertFalse(Executors.newSingleThreadExecutor().submit(() -> StringHelper.isGzipBase64(plain)).get());
    }
}
