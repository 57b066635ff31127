/*
 * The two displays Hercules can be in.
 */
package com.solviren.common.uilib;

/**
 * What Hercules is showing: the engine start or the app clearing.
 */
enum AnimationState {
    STATE_START_ENGIN,
    STATE_CLEAR_APP
}
