package com.dradenix.share.entity;

/**
 * The channels of the share picker. ShareStatistics logs the ordinal, so the order is fixed.
 */
public enum ShareChannelType {
    WX_FRIEND,
    WX_TIMELINE,
    QQ,
    WB,
    MESSAGE
}
