package com.dradenix.statistics;

/**
 * Handler of the AD_SERVER receiver; it builds and logs the same body as ServerEventHelper.
 */
class AdServerEventHelper extends ServerEventHelper {
}
