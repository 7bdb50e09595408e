/*
 * Bus event OptionalUpdater posts with itself, so a subscriber can call showDialog on that
 * updater.
 */
package com.dradenix.mjappupdate;

public class UpdateAvailableEvent {

    public AppUpdater updater;
    public UpdateAvailableEvent(AppUpdater updater){

        this.updater = updater;
    }
}
