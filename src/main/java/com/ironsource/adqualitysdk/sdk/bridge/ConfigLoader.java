package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigLoader {

    private static int[] blockKeys = {};

    // Counters stepped by the parity checks below; oddCounter stays odd and evenCounter stays even.
    static int oddCounter = 1;

    static int evenCounter;
    private final String endpoint;
    private final int limit;
    private final String prefix;
    final ConfigStore store;

    static int limitOf(ConfigLoader configLoader) {
        int i = oddCounter + 61;
        evenCounter = i % 128;
        return i % 2 != 0 ? 13568 : 10000;
    }

    static String prefixedOf(ConfigLoader configLoader, String str) {
        int i = oddCounter + 107;
        evenCounter = i % 128;
        if (i % 2 != 0) {
            configLoader.prefixed(str);
            throw null;
        }
        String prefixed = configLoader.prefixed(str);
        int i1 = oddCounter + 63;
        evenCounter = i1 % 128;
        return prefixed;
    }

    static String labelOf(ConfigLoader configLoader) {
        int i = oddCounter + 7;
        evenCounter = i % 128;
        if (i % 2 != 0) {
            configLoader.label();
            throw null;
        }
        return configLoader.label();
    }

    static String encodeOf(ConfigLoader configLoader, ConfigItem configItem) {
        int i = evenCounter + 67;
        oddCounter = i % 128;
        String encoded = configLoader.encode(configItem);
        if (i % 2 == 0) {
            int i1 = 68 / 0;
        }
        int i2 = oddCounter + 33;
        evenCounter = i2 % 128;
        return encoded;
    }

    static ConfigStore storeOf(ConfigLoader configLoader) {
        int i = oddCounter + 45;
        int i1 = evenCounter = i % 128;
        ConfigStore configStore = configLoader.store;
        int i3 = i1 + 7;
        oddCounter = i3 % 128;
        return configStore;
    }

    private ConfigLoader(String str, String str2, ConfigStore configStore, byte b) {
        this.prefix = str2;
        this.limit = 10000;
        this.endpoint = str;
        this.store = configStore;
    }

    public interface ListCallback {
        void onList(List<ConfigItem> list);
    }

    public interface CountCallback {
        void onCount(int count);
    }

    private String encode(ConfigItem configItem) {
        int i = evenCounter + 57;
        oddCounter = i % 128;
        String prefixed = prefixed(configItem.getId());
        int i3 = evenCounter + 113;
        oddCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return prefixed;
    }

    private String prefixed(String str) {
        String sb = new StringBuilder().append(this.prefix).append(str).toString();
        int i = evenCounter + 125;
        oddCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return sb;
    }

    final String label() {
        String str = new StringBuilder()
                .append(decode(new int[]{}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 14).intern()).append(this.endpoint)
                .append(decode(new int[]{}, (KeyEvent.getMaxKeyCode() >> 16) + 1).intern())
                .toString();
        int i = evenCounter + 79;
        oddCounter = i % 128;
        return str;
    }

    public ConfigLoader(String str, String str2, ConfigStore configStore) {
        this(str, str2, configStore, (byte) 0);
    }

    public static ConfigItem wrap(JSONObject jSONObject) {
        ConfigItem configItem = new ConfigItem(jSONObject);
        int i = evenCounter + 111;
        oddCounter = i % 128;
        if (i % 2 == 0) {
            int i1 = 62 / 0;
        }
        return configItem;
    }

    public final void fetchList(int i, ListCallback listCallback) {
        ConfigStore.mainHandler().post(new StoredListTask(this, i, listCallback));
        int i2 = oddCounter + 7;
        evenCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    public final void fetchCount(CountCallback countCallback) {
        ConfigStore.mainHandler().post(new StoredCountTask(this, countCallback));
        int i2 = oddCounter + 9;
        evenCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    public final void fetch(final ConfigItem configItem, final Task task) {
        ConfigStore.mainHandler().post(new Task() {
            private static int evenCounter;
            private static int oddCounter = 1;
            private static char tableWidth = '\u0005';
            private static char[] table = {};

            @Override
            public final void run() {
                int i2 = evenCounter + 7;
                oddCounter = i2 % 128;
                ConfigStore configStore = ConfigLoader.storeOf(ConfigLoader.this);
                ConfigLoader configLoader = ConfigLoader.this;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (configStore.age(ConfigLoader.prefixedOf(configLoader,
                        decodePair(1 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), "",
                        (byte) (41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).intern()))
                        <= ConfigLoader.limitOf(ConfigLoader.this)) {
                    int i5 = oddCounter + 3;
                    evenCounter = i5 % 128;
                    String encode = ConfigLoader.encodeOf(ConfigLoader.this, configItem);
                    boolean empty = TextUtils.isEmpty(encode);
                    if (i5 % 2 != 0) {
                        int i8 = 60 / 0;
                    }
                    if (empty) {
                        ReportUtils.report(ConfigLoader.labelOf(ConfigLoader.this),
                                decodePair((ViewConfiguration.getScrollBarSize() >> 8) + 12,
                                "",
                                (byte) (TextUtils.indexOf("", '0', 0, 0) + 48)).intern(),
                                decodePair(45 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                "",
                                (byte) (android.os.Process.getGidForName("") + 33)).intern(), true);
                        return;
                    }
                    String json;
                    try {
                        json = configItem.toJson().toString();
                    } catch (JSONException unused) {
                        return;
                    }
                    int i8 = oddCounter + 63;
                    evenCounter = i8 % 128;
                    String label = ConfigLoader.labelOf(ConfigLoader.this);
                    String tag = decodePair(12 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            "",
                            (byte) (TextUtils.indexOf("", "") + 47)).intern();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ReportUtils.reportWithData(label, tag,
                            decodePair(16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            "",
                            (byte) (52 - TextUtils.getOffsetAfter("", 0))).intern(), json, true);
                    ConfigLoader.storeOf(ConfigLoader.this).put(encode, json);
                }
                if (task != null) {
                    ThreadDispatcher.runOnMainThread(task);
                    int i = evenCounter + 85;
                    oddCounter = i % 128;
                }
            }

            // Decodes a string pairwise through a square character table.
            private static String decodePair(int length, String str, byte offset) {
                char[] chars = str != null ? str.toCharArray() : null;
                String result;
                synchronized (PairTable.lock) {
                    char[] grid = table;
                    char width = tableWidth;
                    char[] decoded = new char[length];
                    if (length % 2 != 0) {
                        length--;
                        decoded[length] = (char) (chars[length] - offset);
                    }
                    if (length > 1) {
                        PairTable.index = 0;
                        while (PairTable.index < length) {
                            PairTable.first = chars[PairTable.index];
                            PairTable.second = chars[PairTable.index + 1];
                            if (PairTable.first == PairTable.second) {
                                decoded[PairTable.index] = (char) (PairTable.first - offset);
                                decoded[PairTable.index + 1] = (char) (PairTable.second - offset);
                            } else {
                                PairTable.firstRow = PairTable.first / width;
                                PairTable.firstColumn = PairTable.first % width;
                                PairTable.secondRow = PairTable.second / width;
                                PairTable.secondColumn = PairTable.second % width;
                                if (PairTable.firstColumn == PairTable.secondColumn) {
                                    PairTable.firstRow = (PairTable.firstRow + width - 1) % width;
                                    PairTable.secondRow = (PairTable.secondRow + width - 1) % width;
                                    int firstIndex = PairTable.firstRow * width + PairTable.firstColumn;
                                    int secondIndex = PairTable.secondRow * width + PairTable.secondColumn;
                                    decoded[PairTable.index] = grid[firstIndex];
                                    decoded[PairTable.index + 1] = grid[secondIndex];
                                } else if (PairTable.firstRow == PairTable.secondRow) {
                                    PairTable.firstColumn = (PairTable.firstColumn + width - 1) % width;
                                    PairTable.secondColumn = (PairTable.secondColumn + width - 1) % width;
                                    int firstIndex = PairTable.firstRow * width + PairTable.firstColumn;
                                    int secondIndex = PairTable.secondRow * width + PairTable.secondColumn;
                                    decoded[PairTable.index] = grid[firstIndex];
                                    decoded[PairTable.index + 1] = grid[secondIndex];
                                } else {
                                    int firstIndex = PairTable.firstRow * width + PairTable.secondColumn;
                                    int secondIndex = PairTable.secondRow * width + PairTable.firstColumn;
                                    decoded[PairTable.index] = grid[firstIndex];
                                    decoded[PairTable.index + 1] = grid[secondIndex];
                                }
                            }
                            PairTable.index += 2;
                        }
                    }
                    result = new String(decoded);
                }
                return result;
            }
        });
        int i2 = oddCounter + 105;
        evenCounter = i2 % 128;
    }

    public final void save(final ConfigItem configItem) {
        ConfigStore.mainHandler().post(new Task() {
            @Override
            public final void run() {
                ConfigLoader.storeOf(ConfigLoader.this).load(ConfigLoader.encodeOf(ConfigLoader.this, configItem));
            }
        });
        int i = oddCounter + 123;
        evenCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    // Decodes a string with a 16-round Feistel block cipher over the key table.
    private static String decode(int[] data, int size) {
        String result;
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            char[] decoded = new char[data.length << 1];
            int[] keys = blockKeys.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < data.length) {
                block[0] = (char) (data[BlockCipher.index] >> 16);
                block[1] = (char) data[BlockCipher.index];
                block[2] = (char) (data[BlockCipher.index + 1] >> 16);
                block[3] = (char) data[BlockCipher.index + 1];
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                BlockCipher.reverse(keys);
                for (int round = 0; round < 16; round++) {
                    BlockCipher.right = BlockCipher.round(BlockCipher.left ^= keys[round]) ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }
                int swap = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swap;
                BlockCipher.right = swap ^ keys[16];
                BlockCipher.left ^= keys[17];
                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) BlockCipher.left;
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) BlockCipher.right;
                BlockCipher.reverse(keys);
                decoded[BlockCipher.index << 1] = block[0];
                decoded[(BlockCipher.index << 1) + 1] = block[1];
                decoded[(BlockCipher.index << 1) + 2] = block[2];
                decoded[(BlockCipher.index << 1) + 3] = block[3];
                BlockCipher.index += 2;
            }
            result = new String(decoded, 0, size);
        }
        return result;
    }
}
