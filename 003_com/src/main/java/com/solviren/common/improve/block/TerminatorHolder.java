/*
 * Holds the single BlockTerminator, which is built when this class first initializes.
 */
package com.solviren.common.improve.block;

//单例
class TerminatorHolder {
    static final BlockTerminator terminator = new BlockTerminator();
}
