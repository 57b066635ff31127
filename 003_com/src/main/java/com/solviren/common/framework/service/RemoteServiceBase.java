package com.solviren.common.framework.service;

/**
 * The service base under the name its subclasses use.
 */
public abstract class RemoteServiceBase extends BaseService {
}
