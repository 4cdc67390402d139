/*
 * Checks that reportSegment turns one ISAdQualitySegment into a single tracker event. The
 * anonymous tracker records each event name and payload, and it overrides flush with an empty
 * body.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SegmentReporterTest {

    @Test
    public void segmentBecomesAnEventForTheTracker() throws Exception {
        List<String> names = new ArrayList<>();
        List<JSONObject> events = new ArrayList<>();
        AdActivityTracker tracker = new AdActivityTracker() {
            @Override
            public void sendEvent(String name, JSONObject data) {
                names.add(name);
                events.add(data);
            }

            @Override
            void flush() {
            }
        };

        // The segment mixes plain values, an AtomicBoolean and a custom map; only the map entry
        // and one scalar survive into the payload.
        new SegmentReporter(tracker).reportSegment(new ISAdQualitySegment("gold", 30, "f", 4, new AtomicBoolean(true),
                9.5, 1700L, Map.of("club", "blue")));

        // The event name and the segment's keys are blanked strings: each field lands under the blank key in turn.
        assertEquals(List.of(""), names);
        // The custom map's entry is copied as its own top-level key.
        assertEquals("blue", events.get(0).getString("club"));
        assertEquals(1700L, events.get(0).getLong(""));
        // Two keys remain: "club" and the single shared key, which ends holding 1700.
        assertEquals(2, events.get(0).length());
    }
}
