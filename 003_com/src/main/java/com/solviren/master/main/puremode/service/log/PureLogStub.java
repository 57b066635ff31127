/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.solviren.master.main.puremode.service.log;

class PureLogStub {
}
