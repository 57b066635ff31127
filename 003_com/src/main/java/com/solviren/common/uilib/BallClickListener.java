/*
 * Callback for a PureBall press that began and ended inside the ball.
 */
package com.solviren.common.uilib;

/**
 * Told when a press that began inside PureBall's ball is released.
 */
public interface BallClickListener {
    void onBallClick();
}
