package com.lannovel.aqi.copyright.di;

import com.lannovel.aqi.copyright.activity.CopyRightExplainActivity;

public interface CopyRightComponent {
    void inject(CopyRightExplainActivity activity);
}
