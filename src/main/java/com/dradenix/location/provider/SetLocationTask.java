/*
 * Background job queued by HistoryLocationHelper.saveLocation that replaces one source's cached
 * row and records the save time. Holding HistoryLocationHelper.lock for the whole sequence keeps
 * isLocationNeeded from reading the timestamp partway through. Exceptions are logged and not
 * rethrown.
 */
package com.dradenix.location.provider;

import android.content.Context;

import com.dradenix.location.MJLocationSource;
import com.dradenix.location.entity.MJLocation;
import com.dradenix.tool.log.LogUtils;

final class SetLocationTask implements Runnable {
  final Context context;
  final MJLocationSource source;
  final MJLocation location;

  SetLocationTask(Context context, MJLocationSource source, MJLocation location) {
    this.context = context;
    this.source = source;
    this.location = location;
  }

  @Override
  public void run() {
    try {
      synchronized (HistoryLocationHelper.lock) {
        LocationPreference iPreference = new LocationPreference(context);
        LocationPreference.KeyConstant key = LocationPreference.KeyConstant.AMAP_TIME;
        // A source the switch does not handle keeps AMAP_TIME, the same fallback that
        // isLocationNeeded uses.
        switch (source) {
          case AMAP_LOCATION:
            key = LocationPreference.KeyConstant.AMAP_TIME;
            break;
          case MOJI_LOCATION:
            key = LocationPreference.KeyConstant.MJ_TIME;
            break;
          case EPA_LOCATION:
            key = LocationPreference.KeyConstant.EPA_TIME;
            break;
          case GSM_NETWORK:
            key = LocationPreference.KeyConstant.GSM_TIME;
            break;
          case CDMA_NETWORK:
            key = LocationPreference.KeyConstant.CDMA_TIME;
            break;
          case TV_LOCATION:
            key = LocationPreference.KeyConstant.TV_TIME;
            break;
          case IP_LOCATION:
            key = LocationPreference.KeyConstant.IP_TIME;
            break;
        }
        // The delete must come first because inserting an id that already exists fails rather than
        // replacing it. The row id is the source's ordinal.
        if (HistoryLocationHelper.queryHistoryLocation(context, source.ordinal()) != null) {
          HistoryLocationHelper.deleteHistoryLocation(context, source.ordinal());
        }
        HistoryLocationHelper.addHistoryLocation(context, location, source);
        // The time is stamped after the insert whether or not addHistoryLocation reported success.
        // isLocationNeeded then returns false for this source for the next 120 s.
        iPreference.putLong(key, System.currentTimeMillis());
      }
    } catch (Exception e) {
      LogUtils.logException(" setNewLocation:", e);
    }
  }
}
