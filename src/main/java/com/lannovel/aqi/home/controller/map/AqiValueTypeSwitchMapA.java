/*
 * Builds a static table, indexed by AqiValueType ordinal, that turns the six pollutant constants
 * into case numbers 1 to 6 (PM25 is 1, CO is 6). Any other constant keeps 0.
 */
package com.lannovel.aqi.home.controller.map;

import name.sydalia.base.provider.AqiValueType;

// Ordinal lookup table for switches over AqiValueType
class AqiValueTypeSwitchMapA {

    /**
     * The table is sized from values(), so every ordinal present at run time has a slot.
     */
    static final int[] $SwitchMap$name$sydalia$base$provider$AqiValueType = new int[AqiValueType.values().length];

    static {
        // Each assignment sits in its own try. If a constant is missing at run time
        // (NoSuchFieldError), only its entry is skipped and the rest still load.
        try {
            $SwitchMap$name$sydalia$base$provider$AqiValueType[AqiValueType.PM25.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$name$sydalia$base$provider$AqiValueType[AqiValueType.PM10.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$name$sydalia$base$provider$AqiValueType[AqiValueType.SO2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$name$sydalia$base$provider$AqiValueType[AqiValueType.NO2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$name$sydalia$base$provider$AqiValueType[AqiValueType.O3.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$name$sydalia$base$provider$AqiValueType[AqiValueType.CO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }

    }
}
