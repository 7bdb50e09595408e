/*
 * Empty subclass of the Getui SDK's PushService that adds no behaviour of its own.
 */
package com.lannovel.mjpushmodule;

import com.igexin.sdk.PushService;

public class MJGetuiPushService extends PushService {
}
