package com.dradenix.statistics;

/**
 * Handler of the SERVER receiver; it builds and logs the same body as ServerEventHelper.
 */
class TimedServerEventHelper extends ServerEventHelper {
}
