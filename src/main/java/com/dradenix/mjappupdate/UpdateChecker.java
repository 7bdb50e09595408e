/*
 * Entry point that picks the forced or optional updater from the flag and runs its check against
 * the server's update data; when that data is null nothing is checked and no event is posted.
 */
package com.dradenix.mjappupdate;

import com.dradenix.model.entity.Data;
import com.dradenix.model.entity.UpgradeEntity;

public class UpdateChecker {
    protected UpgradeEntity upgradeEntity;

    public UpdateChecker(UpgradeEntity entity){
        upgradeEntity = entity;
    }

    public void startUpdate(boolean forceCheck) {
        Data data = upgradeEntity.data;
        if (data != null) {
            AppUpdater updater;
            if (forceCheck) {
                updater = new ForceUpdater(data);
            } else {
                updater = new OptionalUpdater(data);
            }
            updater.checkUpdate();
        }

    }
}
