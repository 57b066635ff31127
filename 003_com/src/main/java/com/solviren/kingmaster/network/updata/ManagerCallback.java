/*
 * Default UpdateCallback for background conch checks: it ignores start and failure events and
 * passes each finished result to UpdateManager.onCheckResult for download or notification.
 */
package com.solviren.kingmaster.network.updata;

class ManagerCallback implements UpdateCallback {
	ManagerCallback(UpdateManager updateManager) {
		this.manager = updateManager;
	}

	@Override
	public void onCheckStart() {
	}

	@Override
	public void onCheckFailed(int i) {
	}

	// 检查结果交给UpdateManager处理
	@Override
	public void onCheckFinished(CheckResult checkResult) {
		manager.onCheckResult(checkResult);
	}

	private final UpdateManager manager;
}
