package com.dradenix.statistics;

/**
 * Handler of the PERMISSION_RT receiver; it builds and logs the same body as ServerEventHelper.
 */
class PermissionEventHelper extends ServerEventHelper {
}
