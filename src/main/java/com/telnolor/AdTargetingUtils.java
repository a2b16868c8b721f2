/*
 * Chooses an ad-targeting range for Ad Manager requests from a user's recent numeric samples and
 * from range lists held in remote config. getRecentAverage reads a space-separated history of
 * timestamp/value pairs from PrefsStore, keeps samples from the last 30 minutes and averages the
 * five highest. findTargetingValue and findMatchingIndex parse a remote-config string with
 * parseEntries into ScoreRange lower/upper pairs and use isInRange to find the first range that
 * holds that average. buildAdRequest combines three remote-config checks to decide whether the
 * matched range goes on the request as custom targeting. saveConfigStrings and persistConfigValues
 * copy remote-config values into preferences under prefixed keys, and findTargetingValue reads
 * those copies when StartupHelper.state is not 1.
 */
package com.telnolor;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.telnolor.globle.DrinkApplication;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Declared abstract and given only static members, so it works as a namespace of helpers and is
 * not meant to be instantiated.
 */
public abstract class AdTargetingUtils {

    /**
     * Assigned 0 in the static initializer below rather than at its declaration.
     */
    public static final int NONE;

    /**
     * Returned as the "no result" value by findTargetingValue and getValidatedValue; callers test
     * it with TextUtils.isEmpty.
     */
    private static final String EMPTY_STRING = "";
    /**
     * Separates the entries of the stored history string read by parseTimestampedMap.
     */
    private static final String DELIMITER_SPACE = " ";

    static {
        NONE = 0;
        StringCipher.decode(new byte[]{},
                new byte[]{});
        StringCipher.decode(new byte[]{}, new byte[]{});
        StringCipher.decode(new byte[]{},
                new byte[]{});
    }

    // Average of the five highest values recorded within the last 30 minutes
    public static float getRecentAverage(Context context, String str) {
        // The history is read under a prefix built by XOR-ing encoded with mask, with the mask
        // index wrapping after eight bytes, and then joined to str.
        byte[] encoded = {};
        byte[] mask = {};
        int index = 0;
        int maskIndex = 0;
        while (index < encoded.length) {
            if (maskIndex >= 8) {
                maskIndex = 0;
            }
            encoded[index] ^= mask[maskIndex];
            index++;
            maskIndex++;
        }
        String storedHistory = PrefsStore.getStringPref(context, new String(encoded, StandardCharsets.UTF_8) + str);
        // parseTimestampedMap skips malformed entries, and a repeated timestamp keeps only its
        // last value, so each timestamp counts once in the average.
        HashMap<Long, Float> outTimestampedMap = parseTimestampedMap(storedHistory);
        ArrayList<Float> valuesToAverage = new ArrayList<>();
        for (Map.Entry<Long, Float> entry : outTimestampedMap.entrySet()) {
            // 1800000 ms is 30 minutes, and each entry is checked against the current clock. A
            // timestamp later than now gives a negative difference, so it is kept.
            if (System.currentTimeMillis() - entry.getKey() < 1800000L) {
                valuesToAverage.add(entry.getValue());
            }
        }
        // With no recent samples the result is 0, which findMatchingIndex and findTargetingValue
        // both treat as having no data.
        if (valuesToAverage.isEmpty()) {
            return 0.0f;
        }
        // Example: recent values 1, 9, 4, 7, 3, 8 sort to 9, 8, 7, 4, 3, 1. The top five, 9, 8, 7,
        // 4 and 3, sum to 31, which gives 31 / 5 = 6.2.
        Collections.sort(valuesToAverage, Collections.reverseOrder());
        if (valuesToAverage.size() > 5) {
            // Copying the subList view gives a standalone list of at most five values.
            valuesToAverage = new ArrayList<>(valuesToAverage.subList(0, 5));
        }
        float sum = 0.0f;
        for (float value : valuesToAverage) {
            sum += value;
        }
        // Lies between 1 and 5 here, because the empty case has already returned, so the division
        // never divides by zero.
        int numEntries = valuesToAverage.size();
        return sum / ((float) numEntries);
    }

    /**
     * Returns the position of the first parsed range that holds the recent average, or -1 when
     * there is no history, the config key is absent or empty, or no range matches. sharedPrefsKey
     * is both the history suffix and the remote-config key, while adUnit.getKey(1) is passed only
     * as the prefix for error reports.
     */
    public static int findMatchingIndex(Context context, AdUnit adUnit, String sharedPrefsKey) {
        float recentAverage = getRecentAverage(context, sharedPrefsKey);
        // An average of zero, including a history whose values are all 0, counts as no data.
        if (recentAverage <= 0.0f) {
            return -1;
        }
        String fetchedValue = PrefsStore.hasConfigKey(sharedPrefsKey) ? fetchValue(sharedPrefsKey) : "";
        if (TextUtils.isEmpty(fetchedValue)) {
            return -1;
        }
        // parseEntries drops malformed entries, so the index counts valid ranges only, not raw
        // entries of the config string.
        ArrayList<ScoreRange> parsedRanges = parseEntries(context, adUnit.getKey(1), fetchedValue, sharedPrefsKey);
        for (int i = 0; i < parsedRanges.size(); i++) {
            // When ranges overlap, the earliest one in the list wins.
            if (isInRange(recentAverage, parsedRanges.get(i))) {
                StringCipher.decode(new byte[]{}, new byte[]{});
                StringCipher.decode(new byte[]{}, new byte[]{});
                StringCipher.decode(new byte[]{}, new byte[]{});
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns a new builder. Custom targeting is added only when the all-traffic check passes and
     * the strategy key is not both non-default and valid. A missing or empty strategy key makes
     * isNotDefaultKeyword false, which selects the third branch, so targeting can still be added.
     */
    public static AdManagerAdRequest.Builder buildAdRequest(Context context, String sharedPrefsKey,
                                                             String configKeyForAllTraffic, String strategyConfigKey) {
        AdManagerAdRequest.Builder requestBuilder = new AdManagerAdRequest.Builder();
        // False when the key is absent, empty or equal to its disabling keyword, and also on any
        // exception, so config errors leave the request without targeting.
        boolean isAllTraffic = isNotDisabledKeyword(configKeyForAllTraffic);
        boolean isNotDefaultStrategy = isNotDefaultKeyword(strategyConfigKey);
        boolean containsValidStrategy = containsValidEntry(strategyConfigKey);
        StringCipher.decode(new byte[]{}, new byte[]{});
        StringCipher.decode(new byte[]{}, new byte[]{});
        StringCipher.decode(new byte[]{},
                new byte[]{});
        StringCipher.decode(new byte[]{},
                new byte[]{});
        StringCipher.decode(new byte[]{},
                new byte[]{});

        // Four flag combinations are handled. Only the second and third branches call
        // findTargetingValue, and the others return the builder unchanged.
        if (isAllTraffic && isNotDefaultStrategy && containsValidStrategy) {
            StringCipher.decode(new byte[]{}, new byte[]{});
        } else if (isAllTraffic && isNotDefaultStrategy && !containsValidStrategy) {
            // configKeyForAllTraffic acts here as both the history suffix and the remote-config
            // key of the range list.
            String calculatedStrategy = findTargetingValue(context, sharedPrefsKey, configKeyForAllTraffic);
            // An empty result means no range matched or no data was found, so no targeting pair is
            // added.
            if (!TextUtils.isEmpty(calculatedStrategy)) {
                requestBuilder.addCustomTargeting(StringCipher.decode(new byte[]{}, new byte[]{}),
                        calculatedStrategy);
                StringCipher.decode(new byte[]{},
                        new byte[]{});
            } else {
                StringCipher.decode(new byte[]{},
                        new byte[]{});
            }
        } else if (isAllTraffic && !isNotDefaultStrategy) {
            // Same lookup as the branch above. It runs when the strategy value equals its default
            // keyword or is missing.
            String calculatedStrategy = findTargetingValue(context, sharedPrefsKey, configKeyForAllTraffic);
            if (!TextUtils.isEmpty(calculatedStrategy)) {
                requestBuilder.addCustomTargeting(StringCipher.decode(new byte[]{}, new byte[]{}), calculatedStrategy);
                StringCipher.decode(new byte[]{},
                        new byte[]{});
            } else {
                StringCipher.decode(new byte[]{},
                        new byte[]{});
            }
        } else if (!isAllTraffic && isNotDefaultStrategy && !containsValidStrategy) {
            StringCipher.decode(new byte[]{},
                    new byte[]{});
        } else {
            StringCipher.decode(new byte[]{}, new byte[]{});
        }

        // The caller finishes building the request, so targeting can still be added after this
        // call.
        return requestBuilder;
    }

    /**
     * Returns the matched range as "lower separator upper" and caches it in preferences. When
     * there is no recent history it returns the last cached match instead.
     */
    public static String findTargetingValue(Context context, String sharedPrefsKey,
            String remoteConfigKeyWithoutPrefix) {
        // spKey names the cached copy of the last matched range for this config key. It is written
        // only when a range matches.
        String spKey = StringCipher.decode(new byte[]{}, new byte[]{})
                + remoteConfigKeyWithoutPrefix;
        String cachedValue = PrefsStore.getStringPref(context, spKey);
        float historicalValue = getRecentAverage(context, remoteConfigKeyWithoutPrefix);
        // Exact comparison with 0 works because getRecentAverage returns the literal 0.0f when it
        // has no recent samples.
        if (historicalValue == 0.0f) {
            return cachedValue;
        }

        String fetchedValueString;
        // StartupHelper.state == 1 reads the live remote-config value. Any other state reads a
        // copy saved earlier in preferences under a prefixed key.
        if (StartupHelper.state != 1) {
            fetchedValueString = PrefsStore.getStringPref(context,
                    StringCipher.decode(new byte[]{},
                    new byte[]{}) + remoteConfigKeyWithoutPrefix);
        } else {
            if (PrefsStore.hasConfigKey(remoteConfigKeyWithoutPrefix)) {
                fetchedValueString = fetchValue(remoteConfigKeyWithoutPrefix);
            } else {
                // In live mode an absent key yields empty and leaves the cache untouched.
                return EMPTY_STRING;
            }
        }

        // Guards both a null value and one made only of whitespace before it is parsed.
        if (fetchedValueString == null || TextUtils.isEmpty(fetchedValueString.trim())) {
            return EMPTY_STRING;
        }

        ArrayList<ScoreRange> scoreRanges = parseEntries(context, sharedPrefsKey,
                fetchedValueString, remoteConfigKeyWithoutPrefix);

        for (ScoreRange scoreRange : scoreRanges) {
            boolean isKeywordMatched = false;
            // isInRange handles NumberFormatException itself, so this catch reports any other
            // failure and treats that range as a non-match while the loop goes on.
            try {
                isKeywordMatched = isInRange(historicalValue, scoreRange);
            } catch (Exception error) {
                reportEvent(context, sharedPrefsKey, remoteConfigKeyWithoutPrefix);
            }

            if (isKeywordMatched) {
                byte[] separator = {39};
                separator[0] = (byte) ((new byte[]{})[0] ^ separator[0]);
                // Joins the bounds as parseEntries trimmed them. For example, bounds "2" and "5"
                // give "2", then the separator, then "5".
                String foundRangeString = scoreRange.lowerBound
                        + new String(separator, StandardCharsets.UTF_8)
                        + scoreRange.upperBound;

                // Saved so that later calls made without recent history return this same range.
                PrefsStore.saveString(context, spKey, foundRangeString);

                return foundRangeString;
            }
        }
        // No range matched, and the previous cached value is kept.
        return EMPTY_STRING;
    }

    /**
     * True only when the key is present, its value is non-empty, and the value, trimmed and
     * lowercased, differs from a fixed keyword. Any exception yields false.
     */
    public static boolean isNotDisabledKeyword(String key) {
        try {
            if (!PrefsStore.hasConfigKey(key)) {
                return false;
            }
            String value = fetchValue(key);
            if (TextUtils.isEmpty(value)) {
                return false;
            }
            String normalized = value
                    .trim()
                    .toLowerCase((Locale.getDefault()));
            // The keyword is built by XOR-ing encoded with mask, with the index wrapping over the
            // full mask length.
            byte[] encoded = {};
            byte[] mask = {};
            int length = encoded.length;
            int maskLength = mask.length;
            int index = 0;
            int maskIndex = 0;
            while (index < length) {
                if (maskIndex >= maskLength) {
                    maskIndex = 0;
                }
                encoded[index] ^= mask[maskIndex];
                index++;
                maskIndex++;
            }
            // Trimming and lowercasing in the default locale make the comparison ignore case and
            // surrounding spaces.
            return !normalized.equals(new String(encoded, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Splits the trimmed value on a delimiter and returns true when there are at least two parts
     * and at least one of them passes matchesPattern. An absent or empty key, or any exception,
     * yields false.
     */
    public static boolean containsValidEntry(String key) {
        try {
            if (!PrefsStore.hasConfigKey(key)) {
                return false;
            }
            String value = fetchValue(key);
            if (TextUtils.isEmpty(value)) {
                return false;
            }
            String cleanValue = value.trim();
            byte[] encoded = {113};
            byte[] mask = {};
            int length = encoded.length;
            int maskLength = mask.length;
            int index = 0;
            int maskIndex = 0;
            while (index < length) {
                if (maskIndex >= maskLength) {
                    maskIndex = 0;
                }
                encoded[index] ^= mask[maskIndex];
                index++;
                maskIndex++;
            }
            // String.split treats its argument as a regular expression and drops trailing empty
            // strings, so a value ending in the delimiter can come down to a single part.
            String[] split = cleanValue.split(new String(encoded, StandardCharsets.UTF_8));
            // A single value without a delimiter is rejected even if it would match the pattern on
            // its own.
            if (split.length <= 1) {
                return false;
            }

            int validCount = 0;
            for (String
                    part : split) {
                String trimmed = part.trim();
                if (!TextUtils.isEmpty(trimmed) && matchesPattern(trimmed)) {
                    validCount++;
                }
            }
            // One matching part is enough; blank or non-matching parts are just ignored.
            return validCount > 0;
        } catch (Exception error) {
            return false;
        }
    }

    /**
     * Same checks as isNotDisabledKeyword, but compared against this method's own keyword.
     * buildAdRequest reads false here as "default strategy".
     */
    public static boolean isNotDefaultKeyword(String key) {
        try {
            if (!PrefsStore.hasConfigKey(key)) {
                return false;
            }

            String value = fetchValue(key);
            if (TextUtils.isEmpty(value)) {
                return false;
            }
            String normalized = value
                    .trim()
                    .toLowerCase((Locale.getDefault()));
            byte[] encoded = {};
            byte[] mask = {};
            int length = encoded.length;
            int maskLength = mask.length;
            int index = 0;
            int maskIndex = 0;
            while (index < length) {
                if (maskIndex >= maskLength) {
                    maskIndex = 0;
                }
                encoded[index] ^= mask[maskIndex];
                index++;
                maskIndex++;
            }
            return !normalized.equals(new String(encoded, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads straight from the RemoteConfig singleton with no presence check. Most callers call
     * PrefsStore.hasConfigKey first, but saveConfigValue does not.
     */
    public static String fetchValue(String key) {
        return RemoteConfig.getInstance().getString(key);
    }

    /**
     * Splits value into entries, then splits each entry into exactly two bounds. Entries with the
     * wrong number of parts or an empty bound are reported through reportEvent under keyPrefix and
     * skipped. An empty value, or one equal to a keyword, yields an empty list.
     */
    public static ArrayList<ScoreRange> parseEntries(Context context, String keyPrefix,
                                                      String value, String remoteConfigKeyWithoutPrefix) {
        if (TextUtils.isEmpty(value) || value.trim().toLowerCase((Locale.getDefault()))
                .equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            return new ArrayList<>();
        }

        // Both delimiters go through String.split and so act as regular expressions. Trailing
        // empty parts are dropped, so an entry with nothing after the pair separator gives one
        // part and is reported.
        String[] split = value.split(StringCipher.decode(new byte[]{}, new byte[]{}));
        ArrayList<ScoreRange> rangeEntries = new ArrayList<>();
        try {
            for (String entryString : split) {
                String trimmedEntry = entryString.trim();
                if (!TextUtils.isEmpty(trimmedEntry)) {
                    String[] ranges = trimmedEntry.split(StringCipher.decode(new byte[]{}, new byte[]{}));
                    // Exactly two parts are needed, so an entry that holds the pair separator
                    // twice is rejected rather than cut down.
                    if (ranges.length != 2) {
                        StringCipher.decode(new byte[]{}, new byte[]{});
                        reportEvent(context, keyPrefix,
                                remoteConfigKeyWithoutPrefix);
                    } else {
                        // Bounds are stored as trimmed strings. isInRange parses them to numbers
                        // only when it tests a value.
                        String lowerBound = ranges[0].trim();
                        String upperBound = ranges[1].trim();
                        if (TextUtils.isEmpty(lowerBound) || TextUtils.isEmpty(upperBound)) {
                            StringCipher.decode(new byte[]{}, new byte[]{});
                            reportEvent(context, keyPrefix, remoteConfigKeyWithoutPrefix);
                        } else {
                            ScoreRange newRange = new ScoreRange();
                            newRange.lowerBound = lowerBound;
                            newRange.upperBound = upperBound;
                            rangeEntries.add(newRange);
                        }
                    }
                } else {
                    // Blank entries, such as those left by two delimiters in a row, are skipped
                    // without a report.
                    byte[] encoded = {};
                    byte[] mask = {};
                    int index = 0;
                    int maskIndex = 0;
                    while (index < encoded.length) {
                        if (maskIndex >= 8) {
                            maskIndex = 0;
                        }
                        encoded[index] ^= mask[maskIndex];
                        index++;
                        maskIndex++;
                    }
                    new String(encoded, StandardCharsets.UTF_8);
                }
            }
        } catch (Exception error) {
            // An exception stops parsing early. The ranges collected so far are still returned,
            // and the failure is reported once.
            error.printStackTrace();
            reportEvent(context, keyPrefix, remoteConfigKeyWithoutPrefix);
        }
        return rangeEntries;
    }

    /**
     * Copies eleven remote-config values, keyL through keyV, into preferences through
     * saveConfigValue. Unlike saveConfigStrings, it writes every key without checking that it is
     * present.
     */
    public static void persistConfigValues(DrinkApplication app) {
        StringCipher.decode(new byte[]{}, new byte[]{});

        saveConfigValue(app, AdTargetingKeys.keyL);
        saveConfigValue(app, AdTargetingKeys.keyM);
        saveConfigValue(app, AdTargetingKeys.keyN);
        saveConfigValue(app, AdTargetingKeys.keyO);
        saveConfigValue(app, AdTargetingKeys.keyP);
        saveConfigValue(app, AdTargetingKeys.keyQ);
        saveConfigValue(app, AdTargetingKeys.keyR);
        saveConfigValue(app, AdTargetingKeys.keyS);
        saveConfigValue(app, AdTargetingKeys.keyT);
        saveConfigValue(app, AdTargetingKeys.keyU);
        saveConfigValue(app, AdTargetingKeys.keyV);

        StringCipher.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Tests lower <= f < upper, a half-open range. When upperBound equals a keyword, the range has
     * no upper limit and only the lower bound is checked. Each bound has a substring replaced
     * before it is parsed, and an unparseable bound makes the result false.
     */
    public static boolean isInRange(float f, ScoreRange scoreRange) {
        if (TextUtils.isEmpty(scoreRange.lowerBound) || TextUtils.isEmpty(scoreRange.upperBound)) {
            return false;
        }
        try {

            // Example: bounds "2" and "5" accept f = 2 and f = 4.9 but reject f = 5, because the
            // upper bound is exclusive.
            float extractedLower = Float.parseFloat(scoreRange.lowerBound.trim()
                    .replace(StringCipher.decode(new byte[]{}, new byte[]{}),
                    StringCipher.decode(new byte[]{}, new byte[]{})));
            String upperBound = scoreRange.upperBound;
            return upperBound.toLowerCase(Locale.getDefault())
                    .equals(StringCipher.decode(new byte[]{}, new byte[]{}))
                    ? extractedLower <= f
                    : extractedLower <= f && f < Float.parseFloat(upperBound.trim()
                    .replace(StringCipher.decode(new byte[]{}, new byte[]{}),
                    StringCipher.decode(new byte[]{}, new byte[]{})));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Returns the trimmed config value only when the whole value matches matchesPattern's regex.
     * Otherwise, and also when the key is absent or an exception occurs, it returns an empty
     * string.
     */
    public static String getValidatedValue(String key) {
        try {
            if (!PrefsStore.hasConfigKey(key)) {
                return EMPTY_STRING;
            }

            String value = fetchValue(key);
            String cleanedValue = value.trim();

            if (matchesPattern(cleanedValue)) {
                return cleanedValue;
            }

        } catch (Exception error) {
            byte[] encoded = {};
            byte[] mask = {};
            int length = encoded.length;
            int maskLength = mask.length;
            int index = 0;
            int maskIndex = 0;
            while (index < length) {
                if (maskIndex >= maskLength) {
                    maskIndex = 0;
                }
                encoded[index] ^= mask[maskIndex];
                index++;
                maskIndex++;
            }
            new String(encoded, StandardCharsets.UTF_8);
            error.getMessage();
        }
        return EMPTY_STRING;
    }

    /**
     * Sends a tracking event only when AppHolder.flags.enabled is set and context, keyPrefix and
     * configKey are all present and non-empty. Otherwise it returns without effect.
     */
    public static void reportEvent(Context context, String keyPrefix, String configKey) {
        if (!AppHolder.flags.enabled.get()) return;
        if (context == null || keyPrefix == null ||
                TextUtils.isEmpty(keyPrefix) ||
                TextUtils.isEmpty(configKey)) {
            return;
        }
        HashMap<String, Object> eventParams = new HashMap<>();
        // Only the last five characters of keyPrefix are sent. For example, "interstitial_main"
        // becomes "_main", and shorter prefixes are sent whole.
        String shortKey = (keyPrefix.length() > 5)
                ? keyPrefix.substring(keyPrefix.length() - 5)
                : keyPrefix;
        eventParams.put(StringCipher.decode(new byte[]{}, new byte[]{}), shortKey);
        eventParams.put(StringCipher.decode(new byte[]{},
                new byte[]{}),
                StringCipher.decode(new byte[]{},
                new byte[]{}) + configKey);
        EventTracker eventTracker = EventTracker.getInstance();
        String eventName = StringCipher.decode(new byte[]{},
                new byte[]{});
        // The event carries the shortened prefix and configKey joined to a fixed prefix.
        eventTracker.sendEventBundle(context, eventName, eventParams);
    }

    /**
     * Copies eleven remote-config values, keyA through keyK, into preferences under a prefixed
     * key, skipping any key that remote config lacks. Values are stored untrimmed, unlike
     * saveConfigValue, which trims them.
     */
    public static void saveConfigStrings(DrinkApplication app) {
        StringCipher.decode(new byte[]{}, new byte[]{});

        String key = AdTargetingKeys.keyA;

        if (PrefsStore.hasConfigKey(key)) {
            StringCipher.decode(new byte[]{}, new byte[]{});
            PrefsStore.saveString(app,
                    StringCipher.decode(new byte[]{},
                    new byte[]{}) + key, fetchValue(key));
        }

        key = AdTargetingKeys.keyB;

        if (PrefsStore.hasConfigKey(key)) {
            StringCipher.decode(new byte[]{}, new byte[]{});
            PrefsStore.saveString(app,
                    StringCipher.decode(new byte[]{},
                    new byte[]{}) + key, fetchValue(key));
        }

        key = AdTargetingKeys.keyC;

        if (PrefsStore.hasConfigKey(key)) {
            StringCipher.decode(new byte[]{},
                    new byte[]{});
            PrefsStore.saveString(app,
                    StringCipher.decode(new byte[]{},
                    new byte[]{}) + key, fetchValue(key));
        }

        key = AdTargetingKeys.keyD;

        if (PrefsStore.hasConfigKey(key)) {
            StringCipher.decode(new byte[]{}, new byte[]{});
            PrefsStore.saveString(app,
                    StringCipher.decode(new byte[]{},
                    new byte[]{}) + key, fetchValue(key));
        }

        key = AdTargetingKeys.keyE;

        if (PrefsStore.hasConfigKey(key)) {
            StringCipher.decode(new byte[]{}, new byte[]{});
            PrefsStore.saveString(app,
                    StringCipher.decode(new byte[]{},
                    new byte[]{}) + key, fetchValue(key));
        }

        key = AdTargetingKeys.keyF;

        if (PrefsStore.hasConfigKey(key)) {
            StringCipher.decode(new byte[]{}, new byte[]{});
            PrefsStore.saveString(app,
                    StringCipher.decode(new byte[]{},
                    new byte[]{}) + key, fetchValue(key));
        }

        key = AdTargetingKeys.keyG;

        if (PrefsStore.hasConfigKey(key)) {
            StringCipher.decode(new byte[]{}, new byte[]{});
            PrefsStore.saveString(app,
                    StringCipher.decode(new byte[]{},
                    new byte[]{}) + key, fetchValue(key));
        }

        key = AdTargetingKeys.keyH;

        if (PrefsStore.hasConfigKey(key)) {
            StringCipher.decode(new byte[]{}, new byte[]{});
            PrefsStore.saveString(app,
                    StringCipher.decode(new byte[]{},
                    new byte[]{}) + key, fetchValue(key));
        }

        key = AdTargetingKeys.keyI;

        if (PrefsStore.hasConfigKey(key)) {
            StringCipher.decode(new byte[]{},
                    new byte[]{});
            PrefsStore.saveString(app,
                    StringCipher.decode(new byte[]{},
                    new byte[]{}) + key, fetchValue(key));
        }

        key = AdTargetingKeys.keyJ;

        if (PrefsStore.hasConfigKey(key)) {
            StringCipher.decode(new byte[]{}, new byte[]{});
            PrefsStore.saveString(app,
                    StringCipher.decode(new byte[]{},
                    new byte[]{}) + key, fetchValue(key));
        }

        key = AdTargetingKeys.keyK;

        if (PrefsStore.hasConfigKey(key)) {
            StringCipher.decode(new byte[]{}, new byte[]{});
            PrefsStore.saveString(app,
                    StringCipher.decode(new byte[]{},
                    new byte[]{}) + key, fetchValue(key));
        }

        StringCipher.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Stores the trimmed remote-config value under a prefix built by XOR with the mask index
     * wrapping after eight bytes. It does not check that the key is present.
     */
    public static void saveConfigValue(DrinkApplication app, String key) {
        String value = fetchValue(key).trim();
        byte[] encoded = {};
        byte[] mask = {};
        int index = 0;
        int maskIndex = 0;
        while (index < encoded.length) {
            if (maskIndex >= 8) {
                maskIndex = 0;
            }
            encoded[index] ^= mask[maskIndex];
            index++;
            maskIndex++;
        }
        PrefsStore.saveString(app, new String(encoded, StandardCharsets.UTF_8) + key, value);
    }

    /**
     * Uses matches(), so the whole string must fit the regex; a match on part of it is not enough.
     * The pattern is compiled again on every call, and null or empty input returns false.
     */
    public static boolean matchesPattern(String value) {
        if (value == null || TextUtils.isEmpty(value)) {
            return false;
        }
        byte[] encoded = {};
        byte[] mask = {};
        int length = encoded.length;
        int maskLength = mask.length;
        int index = 0;
        int maskIndex = 0;
        while (index < length) {
            if (maskIndex >= maskLength) {
                maskIndex = 0;
            }
            encoded[index] ^= mask[maskIndex];
            index++;
            maskIndex++;
        }
        return Pattern.compile(new String(encoded, StandardCharsets.UTF_8)).matcher(value).matches();
    }

    /**
     * Turns the stored history into a map from timestamp to value. Entries are separated by single
     * spaces, and each entry is split once more into a long and a float. Blank, malformed or
     * unparseable entries are skipped silently, and a repeated timestamp overwrites the earlier
     * one.
     */
    public static HashMap<Long, Float> parseTimestampedMap(String sampleMapAsChars) {
        HashMap<Long, Float> result = new HashMap<>();
        if (TextUtils.isEmpty(sampleMapAsChars)) {
            return result;
        }
        // Splitting on a single space leaves empty strings between consecutive spaces, and the
        // isEmpty check below skips them.
        String[] entries = sampleMapAsChars.split(DELIMITER_SPACE);

        for (String sampleEntry : entries) {
            String cleanedEntry = sampleEntry.trim();
            if (!TextUtils.isEmpty(cleanedEntry)) {
                String[] parts = sampleEntry.split(StringCipher.decode(new byte[]{}, new byte[]{}));
                if (parts.length != 2) {
                    StringCipher.decode(new byte[]{},
                            new byte[]{});
                } else if (TextUtils.isEmpty(parts[0].trim()) || TextUtils.isEmpty(parts[1].trim())) {
                    StringCipher.decode(new byte[]{}, new byte[]{});
                } else {
                    try {
                        // Example: an entry of "1000", the separator and "2.5" becomes key 1000
                        // with value 2.5. Non-numeric text throws and drops only that entry.
                        long timestamp = Long.parseLong(parts[0]);
                        float floatToLongValue = Float.parseFloat(parts[1]);
                        result.put(timestamp, floatToLongValue);
                    } catch (Exception conversionError) {
                        byte[] encoded = {};
                        byte[] mask = {};
                        int index = 0;
                        int maskIndex = 0;
                        while (index < encoded.length) {
                            if (maskIndex >= 8) {
                                maskIndex = 0;
                            }
                            encoded[index] ^= mask[maskIndex];
                            index++;
                            maskIndex++;
                        }
                        new String(encoded, StandardCharsets.UTF_8);
                    }
                }
            }
        }
        return result;
    }

}
