/*
 * Checks SecureUtils helpers. runInBackground runs a task on another thread, the time getters
 * agree with Instant and SystemClock, and mergeLists keeps the first list's order while dropping
 * repeats.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import java.time.Instant;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecureUtilsTest {
    @Test
    public void runsTasksInTheBackgroundAndTellsTheTime() throws InterruptedException {
        AtomicReference<Thread> runner = new AtomicReference<>();
        CountDownLatch ran = new CountDownLatch(1);
        SecureUtils.runInBackground(new Task() {
            @Override
            public void run() {
                runner.set(Thread.currentThread());
                ran.countDown();
            }
        });
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // The recorded runner thread differs from the test thread, so the task did not run inline.
        assertNotSame(Thread.currentThread(), runner.get());

        assertEquals(Instant.now().toEpochMilli(), SecureUtils.getCurrentTimeMillis(), 5000);
        // Exact equality holds only if the clock does not move between the two reads.
        assertEquals(SystemClock.elapsedRealtime(), SecureUtils.getElapsedRealtime());
    }

    @Test
    public void mergedListsKeepThePreferredOrderWithoutDuplicates() {
        // Worked example: ["c","a"] merged with ["a","b"] gives ["c","a","b"], the first list in
        // its own order, then only the new "b" from the second.
        assertEquals(List.of("c", "a", "b"), SecureUtils.mergeLists(List.of("c", "a"), List.of("a", "b")));
    }
}
