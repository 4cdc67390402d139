package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;

public final class ForStatement extends BaseNode {

    private static long cipherKey = -3773275213520157101L;

    private final AdRouter first;
    private final AdRouter second;
    private final AdRouter third;
    private final BaseNode fallback;

    public ForStatement(AdRouter adRouter, AdRouter adRouter2, AdRouter adRouter3, BaseNode baseNode) {
        this.first = adRouter;
        this.second = adRouter2;
        this.third = adRouter3;
        this.fallback = baseNode;
    }

    @Override
    public final com.ironsource.adqualitysdk.sdk.bridge.EvalResult evaluate(
            com.ironsource.adqualitysdk.sdk.bridge.Scope context2, com.ironsource.adqualitysdk.sdk.bridge.ScriptContext scriptContext) {
        evaluateOptional(this.first, context2, scriptContext);
        while (this.second.route(context2, scriptContext).isTrue()) {
            EvalResult evalResultRoute = this.fallback.route(context2, scriptContext);
            if (evalResultRoute.isBreak()) {
                break;
            }
            if (evalResultRoute.isStop()) {
                return evalResultRoute;
            }
            evaluateOptional(this.third, context2, scriptContext);
        }
        return new EvalResult(null);
    }

    private static EvalResult evaluateOptional(
            com.ironsource.adqualitysdk.sdk.bridge.AdRouter adRouter, com.ironsource.adqualitysdk.sdk.bridge.Scope context2, com.ironsource.adqualitysdk.sdk.bridge.ScriptContext scriptContext) {
        if (adRouter != null) {
            return adRouter.route(context2, scriptContext);
        }
        return new EvalResult(null);
    }

    @Override
    public final String toString() {
        float complexToFloat = TypedValue.complexToFloat(0);
        StringBuilder builder = new StringBuilder()
                .append(decode("", (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1).intern())
                .append(this.first != null ? this.first : "")
                .append(decode("", 1 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())
                .append(this.second)
                .append(decode("", 1 - Gravity.getAbsoluteGravity(0, 0)).intern())
                .append(this.third == null ? "" : this.third);
        float minVolume = AudioTrack.getMinVolume();
        return builder.append(decode("", 1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern()).append(this.fallback).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ForStatement loopingStep = (ForStatement) obj;
        if (this.first != null ? this.first.equals(loopingStep.first) : loopingStep.first == null) {
            if (this.second != null ? this.second.equals(loopingStep.second) : loopingStep.second == null) {
                if (this.third != null ? this.third.equals(loopingStep.third) : loopingStep.third == null) {
                    return this.fallback != null ? this.fallback.equals(loopingStep.fallback) : loopingStep.fallback == null;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((((((this.first != null ? this.first.hashCode() : 0) * 31) + (this.second != null ? this.second.hashCode() : 0)) * 31) + (this.third != null ? this.third.hashCode() : 0)) * 31) + (this.fallback != null ? this.fallback.hashCode() : 0);
    }

    // Decodes an obfuscated string constant.
    private static String decode(String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        String result;
        synchronized (KeyedDecoder.lock) {
            char[] chars = KeyedDecoder.prepare(cipherKey, charArray, i);
            KeyedDecoder.position = 4;
            while (KeyedDecoder.position < chars.length) {
                KeyedDecoder.offset = KeyedDecoder.position - 4;
                chars[KeyedDecoder.position] = (char) (chars[KeyedDecoder.position] ^ chars[KeyedDecoder.position % 4] ^ KeyedDecoder.offset * cipherKey);
                KeyedDecoder.position++;
            }
            result = new String(chars, 4, chars.length - 4);
        }
        return result;
    }

}
