package com.dradenix.api.service;

/**
 * com.dradenix.api.service.MainProcessAPIService
 */
public class MainProcessAPIService extends ApiDispatchService {
}
