/*
 * Bus event ForceUpdater posts when the server version is not newer than the installed one.
 */
package com.dradenix.mjappupdate;

public class NoUpdateEvent {
}
