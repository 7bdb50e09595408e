/*
 * Adds nothing to ApiDispatchService; it is only a separate service class.
 */
package com.dradenix.api.service;

public class ProcesspushserviceAPIService extends ApiDispatchService {
}
