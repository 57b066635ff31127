/*
 * An empty final class with no fields or methods.
 */
package com.solviren.sdkuninstall;

public final class EmptyReservedStub {
}
