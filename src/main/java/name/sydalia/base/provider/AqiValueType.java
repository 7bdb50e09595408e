/*
 * Selects which breakpoint table or stored index AqiValueProvider grades.
 */
package name.sydalia.base.provider;

public enum AqiValueType {
    AQI, PM25, PM10, SO2, NO2, O3, CO
}
