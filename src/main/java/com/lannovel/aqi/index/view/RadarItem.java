/*
 * Data for one radar axis. It holds three series values read by RadarView's first, second and
 * third series, the label drawn at the axis tip, and a public splitIndex.
 */
package com.lannovel.aqi.index.view;

public class RadarItem   {
    private double firstValue;
    private double secondValue;
    private double thirdValue;
    private String label;
    /**
     * When negative, the label is drawn whole. Otherwise the characters from this index on are
     * drawn in RadarView's smaller unit text.
     */
    public int splitIndex;

    public double getFirstValue() {
        return firstValue;
    }

    public double getSecondValue() {
        return secondValue;
    }

    public double getThirdValue() {
        return thirdValue;
    }

    public String getLabel() {
        return label;
    }

    public void setFirstValue(double firstValue) {
        this.firstValue = firstValue;
    }

    public void setSecondValue(double secondValue) {
        this.secondValue = secondValue;
    }

    public void setThirdValue(double thirdValue) {
        this.thirdValue = thirdValue;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
