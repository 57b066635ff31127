/*
 * Serializable root class for data entities, with a fixed version id.
 */
package com.solviren.common.entity;

import java.io.Serializable;

/**
 * Base of the app's data entities.
 */
public class BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
}
