/*
 * Formats air-pollutant names so the digits after the letters draw at half size, like chemical
 * subscripts. highlightPollutants styles names found inside any text. getPollutantSpans lazily
 * builds a static map of ready-made spans for the five names alone. Both follow one rule: range
 * [0, digitIdx) keeps scale 1 and range [digitIdx, subscriptIdx) gets scale 0.5.
 */
package com.lannovel.aqi.util2;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import java.util.HashMap;
import java.util.Map;

public class PollutantSpans {
    private static Map<String, SpannableString> cache = new HashMap<>();

    private static SpannableString applyPercentSpans(SpannableString span, int digitIdx, int subscriptIdx) {
        RelativeSizeSpan prevSubSpan = new RelativeSizeSpan(1);
        // The scale-1 span starts at the start of the whole text, not at the match, so it covers
        // everything before the digits without changing how it looks.
        span.setSpan(prevSubSpan, 0, digitIdx, 0);
        RelativeSizeSpan subSpan = new RelativeSizeSpan(0.5f);
        span.setSpan(subSpan, digitIdx, subscriptIdx, 0);
        return span;
    }

    public static SpannableString highlightPollutants(String text) {
        getPollutantSpans();
        SpannableString span = new SpannableString(text);
        // Only the first occurrence of each name is styled, because indexOf returns the first
        // match. Example: in "AQI PM2.5" the name starts at 4, so 6..9 ("2.5") is halved.
        if (text.contains("PM2.5")) {
            applyPercentSpans(span, text.indexOf("PM2.5") + 2, text.indexOf("PM2.5") + 5);
        }
        if (text.contains("PM10")) {
            applyPercentSpans(span, text.indexOf("PM10") + 2, text.indexOf("PM10") + 4);
        }
        if (text.contains("SO2")) {
            applyPercentSpans(span, text.indexOf("SO2") + 2, text.indexOf("SO2") + 3);
        }
        if (text.contains("NO2")) {
            applyPercentSpans(span, text.indexOf("NO2") + 2, text.indexOf("NO2") + 3);
        }
        // The offset is 1 because O3 has a single letter before its digit.
        if (text.contains("O3")) {
            applyPercentSpans(span, text.indexOf("O3") + 1, text.indexOf("O3") + 2);
        }
        return span;
    }


    private static SpannableString buildSpan(String s, int digitIdx, int subscriptIdx) {
        int digitStartIdx = 0, digitEndIdx = digitIdx;
        int subscriptStartIdx = digitEndIdx, subscriptEndIdx = subscriptIdx;
        SpannableString span = new SpannableString(s);
        RelativeSizeSpan digitSpan = new RelativeSizeSpan(1f);
        span.setSpan(digitSpan, digitStartIdx, digitEndIdx, 0);
        RelativeSizeSpan subSpan = new RelativeSizeSpan(0.5f);
        span.setSpan(subSpan, subscriptStartIdx, subscriptEndIdx, 0);
        return span;
    }

    public static Map<String, SpannableString> getPollutantSpans() {
        // The map is filled on the first call only; later calls return the same map and the same
        // SpannableString instances.
        if (cache.size() == 0) {
            cache.put("PM2.5", buildSpan("PM2.5", 2, 5));
            cache.put("PM10", buildSpan("PM10", 2, 4));
            cache.put("SO2", buildSpan("SO2", 2, 3));
            cache.put("NO2", buildSpan("NO2", 2, 3));
            cache.put("O3", buildSpan("O3", 1, 2));
        }
        return cache;
    }

}
