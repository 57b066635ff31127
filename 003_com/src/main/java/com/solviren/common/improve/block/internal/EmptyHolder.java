/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.solviren.common.improve.block.internal;

class EmptyHolder {
}
