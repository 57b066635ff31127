/*
 * Declares an empty final class that has no fields, constants or methods.
 */
package com.solviren.resources2;

public final class ResourceStub {
}
