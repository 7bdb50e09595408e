package com.dradenix.location.entity;

/**
 * Turns the raw result R of one location backend into an MJLocation.
 */
public interface ILocationParser<R> {
    MJLocation parseLocation(R raw);
}
