package com.dradenix.location.entity;

/**
 * For workers whose raw result already is an MJLocation: returns it unchanged.
 */
public class DefaultLocationParser implements ILocationParser<MJLocation> {
    @Override
    public MJLocation parseLocation(MJLocation raw) {
        return raw;
    }
}
