/*
 * Declares an empty public class with no fields or methods.
 */
package com.solviren.master.main.puremode.service.log;

public class PureModeLogPlaceholder {

}
