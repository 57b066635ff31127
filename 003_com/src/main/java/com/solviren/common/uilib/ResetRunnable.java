/*
 * Returns the owner to rest: not running, full radius and size scale, ring inactive, and the
 * progress callback alpha back to 1 when a callback is set.
 */
package com.solviren.common.uilib;

class ResetRunnable implements Runnable {
    final ParticleBallEx owner;

    ResetRunnable(ParticleBallEx owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.running = false;
        owner.state.radiusScale = 1.0F;
        owner.state.sizeScale = 1.0F;
        owner.ringActive = false;
        if (owner.progressCallback != null) {
            owner.progressCallback.setAlphaAll(1.0F);
        }
    }
}
