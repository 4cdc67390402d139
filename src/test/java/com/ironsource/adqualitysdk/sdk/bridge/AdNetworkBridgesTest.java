/*
 * Checks the adapter descriptors and bridges for the ad networks. Each descriptor names the class
 * whose presence marks its network SDK. Each bridge gives a version and resolves script names to
 * classes. Paths that read hidden strings are expected to end in an index or encoding exception,
 * which stopsAtBlank accepts. The last test uses an anonymous bridge to show how the SetName and
 * ResolveClass handlers call into a bridge.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdNetworkBridgesTest {

    // Hidden strings stop a path with the decoder's own failure.
    private static void stopsAtBlank(Runnable path) {
        // Any throwable is caught, and the failure message carries stop.toString(), so an
        // unexpected exception type is named in the report.
        Throwable stop = assertThrows(Throwable.class, path::run);
        assertTrue(stop.toString(), stop instanceof IndexOutOfBoundsException
                || stop instanceof UnsupportedEncodingException);
    }

    @Test
    public void descriptorsGiveTheirAnchorClassAndStopAtTheirBlankedKey() {
        List<AdapterBase> descriptors = Arrays.asList(new ChartboostAdapter(), new HyprmxAdapter(),
                new InneractiveAdapter(), new MaioSdkAdapter(), new MobileAdsAdapter(), new UnityAdapter(),
                new UnityAdapter.UnityAdUnitAdapter());
        List<Class<?>> anchors = Arrays.asList(com.chartboost.sdk.Chartboost.class,
                com.hyprmx.android.sdk.placement.PlacementType.class,
                com.fyber.inneractive.sdk.external.InneractiveAdManager.class, jp.maio.sdk.android.MaioAds.class,
                com.yandex.mobile.ads.common.MobileAds.class, com.unity3d.services.UnityServices.class, null);
        for (int i = 0; i < descriptors.size(); i++) {
            AdapterBase descriptor = descriptors.get(i);
            // Unity's services are present, so its ad unit fallback stands down.
            assertEquals(anchors.get(i), descriptor.getAdapterClass());
            stopsAtBlank(descriptor::createAdapter);
        }
        stopsAtBlank(new MobileAdsAdapter()::getInfo);
    }

    @Test
    public void bridgesGiveTheSdkVersionAndNoClassForAnUnknownName() throws Exception {
        List<BaseAdapter> bridges = Arrays.asList(new FiveAdBridge("five"), new MobileAdsBridge("yandex"),
                new OguryBridge("ogury"), new PresageBridge("presage"), new GdtBridge("gdt"),
                new MolocoBridge("moloco"), new MyTargetBridge("mytarget"), new VungleBridge("vungle"));
        for (BaseAdapter bridge : bridges) {
            // These three give null, while the other five return the fixed version 1.0.0.
            boolean byReflection = bridge instanceof MolocoBridge || bridge instanceof MyTargetBridge
                    || bridge instanceof VungleBridge;
            // The three read a version field whose name is blanked.
            assertEquals(byReflection ? null : "1.0.0", bridge.getSdkVersion());
            // An unknown script name resolves to null rather than throwing.
            assertNull(bridge.resolveClass("NoSuchScriptName"));
            stopsAtBlank(bridge::getCommands);
        }
        // The separator is blanked: split("") leaves the version's first character.
        assertEquals("1", new PresageBridge("presage").getSdkVersionPrefix());
        // Vungle gives no version, so it gives no prefix either.
        assertNull(new VungleBridge("vungle").getSdkVersionPrefix());
    }

    @Test
    public void bridgesWithoutNetworkClassesResolveNothing() {
        // These adapters have no network classes: nothing resolves, the command list is empty, and
        // only the version lookup reaches a hidden string.
        for (BaseAdapter bridge : Arrays.asList(new ConstantVersionAdapterA("a"), new ConstantVersionAdapterB("b"),
                new ConstantVersionAdapterC("c"))) {
            assertNull(bridge.resolveClass("AnyName"));
            assertTrue(bridge.getCommands().isEmpty());
            stopsAtBlank(bridge::getSdkVersion);
        }
    }

    @Test
    public void scriptsSetTheAdapterNameAndLookUpItsClasses() {
        BaseAdapter bridge = new BaseAdapter("network") {
            @Override
            Class resolveClass(String name) {
                return "Ad".equals(name) ? String.class : null;
            }
        };
        // The handler takes the name from its argument list and returns it, and the bridge then
        // reports it through getName.
        assertEquals("renamed", new SetNameHandler(bridge).handle(Arrays.asList("renamed"), new CallContext()));
        assertEquals("renamed", bridge.getName());
        // ResolveClassHandler passes the name to the overridden resolveClass, so Ad maps to
        // String.class.
        assertEquals(String.class, new ResolveClassHandler(bridge).handle(Arrays.asList("Ad"), new CallContext()));
    }
}
