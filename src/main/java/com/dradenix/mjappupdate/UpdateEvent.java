/*
 * Bus event ForceUpdater posts with itself when a newer version exists, so a subscriber can show
 * its dialog.
 */
package com.dradenix.mjappupdate;

public class UpdateEvent {
    public AppUpdater updater;
    public UpdateEvent(AppUpdater updater){

        this.updater = updater;
    }
}
