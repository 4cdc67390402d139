/*
 * Tests the configuration layer under Robolectric. A ConfigLoader counts, lists and removes the
 * entries in a ConfigStore that share its key prefix, and delivers its callbacks through the main
 * looper. A ConfigReader hands back what its ConfigSource holds. A TimingTracker takes its
 * starting state from the timestamps last set on the AdConfigHolder singleton. The
 * ClassFilterSettings builder collects a target class, flags and options. Loader results reach the
 * test only after the main looper is idled.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationTest {

    @Test
    public void loaderCountsItsStoredItemsAndSaveRemovesAHandledOne() throws Exception {
        ConfigStore store = new ConfigStore(RuntimeEnvironment.getApplication(), "config");
        JSONObject data = new JSONObject().put("k", 1);
        // wrap keeps the same JSONObject, which is checked with assertSame below, and gives the
        // item an id that the test expects to be 36 characters long.
        ConfigItem item = ConfigLoader.wrap(data);
        // Three of the four keys start with "p_", so the first count is 3; "q_c" is left out
        // because of its prefix.
        store.put("p_a", "{}");
        store.put("p_b", "{}");
        store.put("p_" + item.getId(), data.toString());
        store.put("q_c", "{}");
        ConfigLoader loader = new ConfigLoader("endpoint", "p_", store);

        List<Integer> counts = new ArrayList<>();
        boolean[] onMain = {false};
        ConfigLoader.CountCallback counter = code -> {
            counts.add(code);
            onMain[0] = ThreadDispatcher.isMainThread();
        };
        List<String> listed = new ArrayList<>();
        // Both counts and the list are only queued here, so counts stays empty until the main
        // looper is idled below. save(item) removes "p_" plus the item's id between the two
        // counts, which makes the second count 2.
        loader.fetchCount(counter);
        loader.save(item);
        loader.fetchCount(counter);
        // With a limit of 10, both remaining "p_" entries come back, with the prefix removed from
        // their ids.
        loader.fetchList(10, items -> items.forEach(listedItem -> listed.add(listedItem.getId())));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(3, 2), counts);
        // Shows that the count callback ran on the main thread, not on the thread that queued it.
        assertTrue(onMain[0]);
        // The store's listing order is not part of the contract, so the ids are sorted before they
        // are compared.
        Collections.sort(listed);
        assertEquals(List.of("a", "b"), listed);
        assertSame(data, item.getData());
        assertEquals(36, item.getId().length());
    }

    @Test
    public void readerGivesWhatItsSourceHolds() {
        ConfigReader reader = new ConfigReader(new ConfigSource(List.of("home"), 3, List.of("top"), 7, new JSONObject()));

        assertEquals(List.of("home"), reader.getEntries());
        assertEquals(3, reader.getSize());
        assertEquals(List.of("top"), reader.getLabels());
        assertEquals(7, reader.getLimit());
    }

    @Test
    public void timingTrackerIsSetUpFromTheConfigurationsTimestamps() throws Exception {
        ConfigReader reader = new ConfigReader(new ConfigSource(List.of(), 0, List.of(), 0, new JSONObject()));
        // A TimingTracker reads the holder's timestamps when it is constructed, so each tracker
        // has to be built right after its own setConfig call.
        AdConfigHolder.getInstance().setConfig(reader, new TimestampSource(5000, 3000, 1000), false, false);
        TimingTracker known = new TimingTracker(1);
        AdConfigHolder.getInstance().setConfig(reader, new TimestampSource(0, 3000, 1000), false, false);
        TimingTracker unknown = new TimingTracker(1);

        // For (5000, 3000, 1000) the expected values work out as 5000 − 3000 = 2000 and 5000 −
        // 1000 = 4000, with pending set. When the first timestamp is 0, the expected values are a
        // start of 0, 3000 − 1000 = 2000 and no pending.
        assertEquals(2000L, field(known, "startTime"));
        assertEquals(4000L, field(known, "lastTime"));
        assertEquals(Boolean.TRUE, field(known, "pending"));
        assertEquals(0L, field(unknown, "startTime"));
        assertEquals(2000L, field(unknown, "lastTime"));
        assertEquals(Boolean.FALSE, field(unknown, "pending"));
    }

    @Test
    public void classFilterBuilderKeepsTargetFlagsAndOptions() {
        ClassFilterSettings settings = new ClassFilterSettings.Builder()
                .setTargetClass(String.class).addFlags(1).addFlags(4).addOptions(2).build();

        assertSame(String.class, settings.getTargetClass());
        assertEquals(5, settings.getFlags());
        assertEquals(2, settings.optionMask);
        assertTrue(settings.isEnabled());
        assertTrue(settings.getClasses().isEmpty());
    }

    /**
     * getDeclaredField finds only fields declared on the owner's own class, not fields inherited
     * from a superclass.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
