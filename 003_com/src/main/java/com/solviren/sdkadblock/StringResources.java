/*
 * Declares a final class with no fields or methods.
 */
package com.solviren.sdkadblock;

public final class StringResources {

}
