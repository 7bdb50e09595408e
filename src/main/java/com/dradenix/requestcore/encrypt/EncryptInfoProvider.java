/*
 * Declares one callback that maps a JSON string to an EncryptInfo.
 */
package com.dradenix.requestcore.encrypt;

import com.dradenix.requestcore.entity.EncryptInfo;

public interface EncryptInfoProvider {
    EncryptInfo getEncryptInfo(String json);
}
