/*
 * Carries the app's user profile in final fields that are set once in the constructor and only
 * read back by the getters. The unset markers the class comment lists are the caller's to pass;
 * nothing here fills them in.
 */
package com.ironsource.adqualitysdk.sdk;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * What the app knows of its user. Unset values: null texts, -1 numbers, a null paying flag, 0 creation date.
 */
public class ISAdQualitySegment {
    private final String name;
    private final int age;
    private final String gender;
    private final int level;
    /**
     * Boxing the flag lets a null reference stand for an unknown paying state. The caller's object
     * is kept, not copied, so a later set on it shows through getIsPaying.
     */
    private final AtomicBoolean isPaying;
    private final double inAppPurchasesTotal;
    private final long userCreationDate;
    /**
     * Kept by reference as given, so later changes to the caller's map show here.
     */
    private final Map<String, String> customData;

    /**
     * Values pass through unchecked; an age or level of, say, -5 is stored as -5 and is not turned
     * into -1.
     */
    public ISAdQualitySegment(String name, int age, String gender, int level, AtomicBoolean isPaying,
            double inAppPurchasesTotal, long userCreationDate, Map<String, String> customData) {
        this.name = name;
        this.age = age;
        this.gender = gender;
        this.level = level;
        this.isPaying = isPaying;
        this.inAppPurchasesTotal = inAppPurchasesTotal;
        this.userCreationDate = userCreationDate;
        this.customData = customData;
    }

    public String getName() {
        return name;
    }

    public int getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public int getLevel() {
        return level;
    }

    public AtomicBoolean getIsPaying() {
        return isPaying;
    }

    public double getInAppPurchasesTotal() {
        return inAppPurchasesTotal;
    }

    public long getUserCreationDate() {
        return userCreationDate;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }
}
