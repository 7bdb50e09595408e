package com.dradenix.statistics;

/**
 * Handler of the MIAOZHEN receiver; it builds and logs the same body as ServerEventHelper.
 */
class MiaozhenEventHelper extends ServerEventHelper {
}
