/*
 * Provides static string helpers: version comparison, regex match collection over one pattern or a
 * JSON array of patterns, length and pattern checks, suffix removal, and detection and inflation
 * of Base64-encoded gzip text. Every regex helper goes through collectMatches, which returns a
 * match's capture groups when the pattern has any and the whole match otherwise. findFirstMatch
 * can first pass a pattern through ensureDelimiters. Patterns, separators and the charset name are
 * built at call time by unscramble, which holds DecodeState.lock while it works. The public
 * methods also move the shared static counters callIndex and stateIndex modulo 128, and several
 * choose a branch by their parity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;

/**
 * Helper class for string pattern matching and manipulation.
 */
public final class StringHelper {

    /**
     * Shared counters set throughout as (other counter + constant) % 128, so once updated each
     * stays in 0..127; their parity picks branches in several methods.
     */
    private static int callIndex = 0;
    /**
     * Subtracted from every character in unscramble after mod is added, so each char shifts by mod
     * - 61; for example, mod 128 gives a net shift of +67.
     */
    private static int seedKey = 61;
    private static int stateIndex = 1;

    /**
     * Compares two version strings.
     * Returns -1, 0, or 1 based on the comparison result.
     */
    public static int compareVersions(String a, String b) {
        // These three readings feed only the sign tests inside the unscramble arguments below.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        long threadTimeMillis = SystemClock.currentThreadTimeMillis();

        // Removes the characters matched by one built pattern from a, then splits what is left on
        // a built separator, giving the parts compared below.
        String[] partsA = a
                .replaceAll(StringHelper.unscramble(
                    7 - Color.blue(0),
                    true,
                    128 - (ViewConfiguration.getEdgeSlop() >> 16),
                    "",
                    5 + TextUtils.lastIndexOf("", '0', 0, 0)
                ).intern(), "")
                .split(StringHelper.unscramble(
                    2 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    true,
                    131 - ((scrollFriction > 0) ? 1 : ((scrollFriction == 0) ? 0 : -1)),
                    "",
                    -(ViewConfiguration.getLongPressTimeout() >> 16) + 2
                ).intern());
        // partsB is derived from b in the same way as partsA is from a, so both arrays have the
        // same shape.
        String[] partsB = b
                .replaceAll(StringHelper.unscramble(
                    7 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    true,
                    128 - TextUtils.getOffsetBefore("", 0),
                    "",
                    -(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4
                ).intern(), "")
                .split(StringHelper.unscramble(
                    1 - TextUtils.indexOf("", '0'),
                    true,
                    ((elapsedCpuTime < 0) ? -1 : ((elapsedCpuTime == 0) ? 0 : 1)) + 129,
                    "",
                    ((threadTimeMillis < -1) ? -1 : ((threadTimeMillis == -1) ? 0 : 1)) + 1
                ).intern());

        int cmp;
        int startIndex = 0;
        // Skips the shared leading parts by text equality and stops at the first differing index
        // or when either array runs out; for {1,2,3} against {1,2,5} it stops at index 2.
        while (startIndex < partsA.length && (startIndex < partsB.length ? 70 : 35) != 35
                && partsA[startIndex].equals(partsB[startIndex])) {
            startIndex++;
            stateIndex = (callIndex + 95) % 128;
        }
        // A part is left in a at startIndex; if b also has one there, the first differing parts
        // decide the result.
        if (startIndex < partsA.length) {
            int counter = callIndex + 107;
            stateIndex = counter % 128;
            if (counter % 2 == 0) {
                int parts = partsB.length;
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            if (startIndex < partsB.length) {
                callIndex = (stateIndex + 97) % 128;
                if (!(callIndex % 2 == 0)) {
                    cmp = Integer.signum(Integer.valueOf(partsA[startIndex]).compareTo(Integer.valueOf(partsB[startIndex])));

                    try {
                        int unused = 72 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    // Parts are parsed as decimal integers, so Integer.valueOf throws
                    // NumberFormatException on any non-numeric part; 3 against 5 yields signum(-1)
                    // = -1, and "01" against "1" yields 0.
                    cmp = Integer.signum(Integer.valueOf(partsA[startIndex]).compareTo(Integer.valueOf(partsB[startIndex])));
                }

                return cmp;
            }
        }

        // Reached when one array is a prefix of the other, so the longer one ranks higher: {1,2}
        // against {1,2,0} gives signum(2 - 3) = -1, and identical arrays give 0.
        cmp = Integer.signum(partsA.length - partsB.length);
        stateIndex = (callIndex + 55) % 128;

        if (stateIndex % 2 == 0) {
            try {
                int unused = 58 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }

        return cmp;
    }

    /**
     * Finds all non-overlapping matches to a regex pattern.
     */
    public static List<String> findAllMatches(String input, String regex) {
        stateIndex = (callIndex + 49) % 128;

        // Passing false keeps every item, not just the first: the capture groups of each match in
        // order, or each whole match when the pattern has no groups.
        List<String> matches = collectMatches(input, regex, false);
        callIndex = (stateIndex + 103) % 128;

        if (callIndex % 2 != 0) {
            try {
                int unused = 72 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }

        return matches;
    }

    /**
     * Finds all matches of the pattern across all strings in a JSON array.
     */
    public static List<String> findAllInArray(String input, JSONArray array) {
        List<String> list = new ArrayList<>();

        int i = 0;
        // Each array entry is compiled as its own pattern over the same input, and the results are
        // appended in array order, so one string can appear once per pattern that finds it.
        while ((i < array.length() ? 20 : 50) == 20) {
            stateIndex = (callIndex + 39) % 128;

            // An entry with invalid regex syntax makes Pattern.compile throw
            // PatternSyntaxException, which ends the whole call.
            list.addAll(collectMatches(input, array.optString(i), false));
            ++i;
        }

        callIndex = (stateIndex + 85) % 128;

        if ((callIndex % 2 != 0 ? 32 : 52) == 52) {
            return list;
        } else {
            try {
                ((StringHelper) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Finds the first matching capture group in a JSON array.
     */
    public static String findFirstInArray(String input, JSONArray array, boolean anchor) {
        stateIndex = (callIndex + 69) % 128;

        int i = (stateIndex % 2 == 0 ? 25 : 40) == 25 ? 1 : 0;

        String matched;
        // Tries the patterns in array order and returns the first non-null result from
        // findFirstMatch, or null once the entries run out.
        while ((i < array.length() ? 21 : 59) == 21) {
            matched = findFirstMatch(input, array.optString(i), anchor);
            if ((matched != null ? 28 : 13) == 28) {
                stateIndex = (callIndex + 3) % 128;

                if (stateIndex % 2 == 0) {
                    try {
                        int unused = 68 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }

                return matched;
            }

            ++i;
        }

        matched = null;
        return matched;
    }

    /**
     * Finds first regex match with or without wrapping delimiters.
     */
    public static String findFirstMatch(String input, String regex, boolean anchored) {
        String adjusted = regex;
        // In anchored mode the pattern goes through ensureDelimiters first, so it carries the
        // built prefix and suffix before matching.
        if ((anchored ? 84 : 48) == 84) {
            stateIndex = (callIndex + 65) % 128;
            adjusted = ensureDelimiters(regex);
        }

        // true makes collectMatches return as soon as it records an item; with a grouped pattern
        // that item is group 1 of the first match.
        List<String> matches = collectMatches(input, adjusted, true);
        if ((matches.size() > 0 ? 19 : 0) != 19) {
            return null;
        } else {
            // A capture group that took no part in the match is null, so this result can be null
            // even though a match was found.
            adjusted = matches.get(0);
            callIndex = (stateIndex + 65) % 128;

            if ((callIndex % 2 != 0 ? 4 : 27) != 27) {
                try {
                    int unused = 97 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }

            return adjusted;
        }
    }

    /**
     * Collects regex matches and optionally returns only the first.
     */
    private static List<String> collectMatches(String input, String regex, boolean anchored) {
        List<String> results = new ArrayList<>();
        // The pattern is compiled again on each call; invalid syntax surfaces as
        // PatternSyntaxException to the caller.
        Matcher matcher = Pattern.compile(regex).matcher(input);

        // find() resumes after the previous match, so matches never overlap; an empty match moves
        // the search on by one position.
        while (matcher.find()) {
            boolean noGroups = matcher.groupCount() == 0;
            boolean hasGroups = !noGroups;

            if (hasGroups) {
                stateIndex = (callIndex + 15) % 128;

                // Groups are numbered from 1, so group 0 (the whole match) is left out whenever
                // the pattern has groups, and each group is added in order, null if it did not
                // take part.
                for (int i = 1; i <= matcher.groupCount(); ++i) {
                    results.add(matcher.group(i));
                    if (anchored) {
                        return results;
                    }
                }

                callIndex = (stateIndex + 111) % 128;
            } else {
                // A pattern without groups contributes the whole matched text of each match.
                results.add(matcher.group());
                if (anchored) {
                    callIndex = (stateIndex + 63) % 128;
                    if ((callIndex % 2 == 0 ? 1 : 0) == 1) {
                        return results;
                    }

                    try {
                        ((StringHelper) null).hashCode();
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        return results;
    }


    /**
     * Removes the specified suffix from the end of the provided string.
     */
    public static String removeSuffix(String input, String suffix) {
        stateIndex = (callIndex + 5) % 128;

        // Precondition: input ends with suffix, because only the suffix length is used, not its
        // content; "report.json" with ".json" gives substring(0, 11 - 5) = "report", and a suffix
        // longer than input throws StringIndexOutOfBoundsException.
        String output = input.substring(0, input.length() - suffix.length());
        callIndex = (stateIndex + 67) % 128;

        if ((callIndex % 2 != 0 ? 50 : 65) == 65) {
            return output;
        } else {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }


    /**
     * Checks if the string is non-empty and matches the built-in pattern.
     */
    public static boolean matchesPattern(String input) {
        // TextUtils.isEmpty is true for both null and "", so either returns false without running
        // the pattern.
        boolean invalid = TextUtils.isEmpty(input);
        boolean valid = !invalid;

        if (!valid) {
            callIndex = (stateIndex + 83) % 128;

            return false;
        } else {
            // String.matches succeeds only when the pattern matches the entire input, not just a
            // part of it.
            boolean matches = input.matches(unscramble(
                            14 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            true,
                            130 - View.MeasureSpec.getSize(0),
                            "",
                            1 - ((PointF.length(0,0) > 0) ? 1 : ((PointF.length(0,0) == 0) ? 0 : -1))
                    ).intern()
            );
            callIndex = (stateIndex + 109) % 128;
            return matches;
        }

    }

    /**
     * Returns true if the string is non-null, not empty,
     * and not longer than the given maximum length.
     */
    public static boolean isLengthWithin(String input, int maxLength) {
        // null and empty both give false; with maxLength 5, "abcde" passes and "abcdef" fails, and
        // any maxLength below 1 rejects every input.
        boolean invalid = TextUtils.isEmpty(input);
        boolean valid = !invalid;

        if (valid) {
            stateIndex = (callIndex + 103) % 128;

            if (input.length() > 0) {
                valid = input.length() <= maxLength;
                if ((valid ? 92 : 66) == 92) {
                    callIndex = (stateIndex + 37) % 128;

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Ensures a non-empty regex pattern carries the expected prefix and suffix,
     * adding whichever of them is missing.
     */
    private static String ensureDelimiters(String pattern) {
        stateIndex = (callIndex + 5) % 128;

        // A null or empty pattern is returned unchanged, with no prefix or suffix added.
        if ((TextUtils.isEmpty(pattern) ? 0 : 1) == 1) {
            stateIndex = (callIndex + 59) % 128;
            // The parity of stateIndex picks which of two built prefixes the startsWith test uses;
            // the text prepended when the test fails is built separately.
            boolean rawMode = !(stateIndex % 2 == 0);

            boolean missing;
            if (rawMode) {
                missing = !pattern.startsWith(unscramble(
                                1 - ExpandableListView.getPackedPositionType(0),
                                true,
                                154 - TextUtils.indexOf("", '0'),
                                "",
                                1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
                        ).intern()
                );
            } else {
                missing = !pattern.startsWith(unscramble(
                                0 >> ExpandableListView.getPackedPositionType(1),
                                true,
                                6042 >>> TextUtils.indexOf("", 'g'),
                                "",
                                0 >>> ViewConfiguration.getMaximumDrawingCacheSize() + 6
                        ).intern()
                );
            }

            if (missing) {
                pattern = unscramble(
                        7 - ImageFormat.getBitsPerPixel(0),
                        false,
                        148 + (TextUtils.getOffsetBefore("", 0)),
                        "",
                        -16777209 - (Color.rgb(0, 0, 0))
                ).intern() + pattern;
            }

            // The suffix test runs after any prefix has been added, so a pattern missing both
            // gains both, prefix first.
            missing = !pattern.endsWith(unscramble(
                            (-TextUtils.indexOf("", '0')),
                            true,
                            97 + (TextUtils.getCapsMode("", 0, 0)),
                            "",
                            -(MotionEvent.axisFromString(""))
                    ).intern()
            );
            if (missing) {
                pattern = pattern + unscramble(
                        7 + (KeyEvent.keyCodeFromString("")),
                        false,
                        147 + (android.os.Process.myPid() >> 22),
                        "",
                        4 - ExpandableListView.getPackedPositionChild(0)
                ).intern();
            }
        }

        return pattern;
    }

    /**
     * Checks if a base64-encoded string is gzip compressed.
     * Always false on the main thread.
     *
     * @param input The input string to check.
     * @return True if the input is gzip compressed.
     */
    public static boolean isGzipBase64(String input) {
        callIndex = (stateIndex + 7) % 128;

        // On the main thread the method returns false without decoding, so callers there cannot
        // tell valid data from invalid.
        boolean mainThread = ThreadDispatcher.isMainThread();
        boolean check = !mainThread;

        if (check) {
            try {
                // Flag 0 is Base64.DEFAULT; bad Base64 throws IllegalArgumentException, and the
                // GZIPInputStream constructor reads and checks the gzip header, throwing on a
                // wrong magic number, and either failure returns false.
                byte[] decoded = Base64.decode(input, 0);
                ByteArrayInputStream byteIn = new ByteArrayInputStream(decoded);
                // Only the header is read, so a body that is corrupt or cut short still passes
                // this check.
                new GZIPInputStream(byteIn).close();
            } catch (Throwable e) {
                return false;
            }
            stateIndex = (callIndex + 105) % 128;
            return true;
        } else {
            callIndex = (stateIndex + 5) % 128;
            return false;
        }

    }

    /**
     * Decodes a base64-encoded gzip-compressed string.
     *
     * @param input Base64-encoded gzip compressed input.
     * @return Decompressed string, or null if it cannot be decoded.
     */
    public static String decodeGzipBase64(String input) {
        stateIndex = (callIndex + 101) % 128;
        // null input skips all work and reaches the null return at the end.
        if (input != null) {
            stateIndex = (callIndex + 25) % 128;
            boolean odd = stateIndex % 2 != 0;
            if (odd) {
                // Decoding is refused on the main thread, which keeps the decode and inflate work
                // off it.
                if (ThreadDispatcher.isMainThread()) {
                    return null;
                }
            } else {
                boolean mainThread = ThreadDispatcher.isMainThread();
                boolean blocked = false;

                try {
                    int unused = 24 / 0;
                    blocked = mainThread;
                } catch (Throwable e) {
                    throw e;
                }

                if (blocked) {
                    return null;
                }
            }

            // isGzipBase64 decodes the data and reads its header once, and the block below decodes
            // it again to read the full stream.
            if (isGzipBase64(input)) {
                try {
                    byte[] decodedBytes = Base64.decode(input, 0);
                    ByteArrayInputStream byteIn = new ByteArrayInputStream(decodedBytes);
                    GZIPInputStream gzipIn = new GZIPInputStream(byteIn);
                    ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
                    // Inflates in 8 KB chunks until read returns -1 at end of stream; the output
                    // stream grows as needed, so the whole result is held in memory.
                    byte[] buffer = new byte[8192];
                    int bytesRead;

                    while ((bytesRead = gzipIn.read(buffer)) != -1) {
                        byteOut.write(buffer, 0, bytesRead);
                    }

                    gzipIn.close();
                    byteIn.close();
                    // The charset name is built by unscramble; an unknown name makes this
                    // constructor throw UnsupportedEncodingException, which the catch turns into
                    // null.
                    return new String(byteOut.toByteArray(), unscramble(
                                    5 + (ViewConfiguration.getLongPressTimeout() >> 16),
                                    false,
                                    129 + (View.getDefaultSize(0, 0)),
                                    "",
                                    3 - View.getDefaultSize(0, 0)
                            ).intern()
                    );
                } catch (Throwable t) {
                    // Any failure while inflating, such as a body that is truncated or corrupt,
                    // gives null rather than partial text.
                    return null;
                }
            }
        }

        return null;
    }

    /**
     * Builds a string of key characters from input: each char is shifted by mod - seedKey, the
     * array is rotated left by highPass positions when highPass is positive, and the result is
     * reversed when vert is true. For key 5 and highPass 2, c0..c4 becomes c2 c3 c4 c0 c1, and
     * with vert it becomes c1 c0 c4 c3 c2.
     */
    private static String unscramble(int key, boolean vert, int mod, String input, int highPass) {
        char[] buffer = input != null ? input.toCharArray() : null;

        char[] dataBuffer;
        String result;
        // DecodeState.index and DecodeState.current are shared static fields, so holding the lock
        // keeps concurrent calls from overwriting each other's loop position.
        synchronized (DecodeState.lock) {
            dataBuffer = new char[key];
            DecodeState.index = 0;

            while (DecodeState.index < key) {
                // Precondition: input holds at least key characters, otherwise this read throws
                // ArrayIndexOutOfBoundsException.
                DecodeState.current = buffer[DecodeState.index];
                // The char cast keeps the low 16 bits, so sums wrap within 0..65535; 'A' (65) with
                // mod 128 becomes 193 here and then 132 after seedKey is subtracted.
                dataBuffer[DecodeState.index] = (char)(DecodeState.current + mod);
                int shifted = dataBuffer[DecodeState.index];
                dataBuffer[DecodeState.index] = (char)(shifted - seedKey);
                ++DecodeState.index;
            }

            // highPass must not exceed key, or the arraycopy lengths turn negative and it throws
            // IndexOutOfBoundsException.
            if (highPass > 0) {
                DecodeState.shift = highPass;
                char[] tempBuffer = new char[key];
                // Copies into tempBuffer first because both arraycopy calls below write into
                // dataBuffer while reading the unshifted order.
                System.arraycopy(dataBuffer, 0, tempBuffer, 0, key);
                System.arraycopy(tempBuffer, 0, dataBuffer, key - DecodeState.shift, DecodeState.shift);
                System.arraycopy(tempBuffer, DecodeState.shift, dataBuffer, 0, key - DecodeState.shift);
            }

            if (vert) {
                char[] reversedBuffer = new char[key];
                DecodeState.index = 0;

                // Fills reversedBuffer from the end of dataBuffer, so index i takes the char at
                // key - i - 1.
                while (DecodeState.index < key) {
                    reversedBuffer[DecodeState.index] = dataBuffer[key - DecodeState.index - 1];
                    ++DecodeState.index;
                }

                dataBuffer = reversedBuffer;
            }

            result = new String(dataBuffer);
        }

        return result;
    }

}
