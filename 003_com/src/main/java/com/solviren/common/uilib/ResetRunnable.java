package com.solviren.common.uilib;

class ResetRunnable implements Runnable {
    final ParticleBallEx owner;

    ResetRunnable(ParticleBallEx owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Restores full scale and clears running and ringActive, then reports progress 1 if a
        // callback is set.
        owner.running = false;
        owner.particleGroup.scaleX = 1.0F;
        owner.particleGroup.scaleY = 1.0F;
        owner.ringActive = false;
        if (owner.progressCallback != null) {
            owner.progressCallback.advance(1.0F);
        }
    }
}
