/*
 * Posted 500 ms after the scale animation ends. It sets launchPending in ring mode and turns
 * spinning on otherwise, then starts the reused appear alpha animator.
 */
package com.solviren.common.uilib;

class AppearStartTask implements Runnable {
    final AppearFinishListener owner;

    AppearStartTask(AppearFinishListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.owner.ball.ringMode) {
            owner.owner.ball.launchPending = true;
        } else {
            owner.owner.ball.spinning = true;
        }
        owner.owner.ball.appearAnimator.start();
    }
}
