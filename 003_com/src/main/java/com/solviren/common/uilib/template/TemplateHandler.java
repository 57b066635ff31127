package com.solviren.common.uilib.template;

import android.os.Message;

/**
 * Main-looper handler that passes every message to its template's handleMessage.
 */
class TemplateHandler extends MainLooperHandler {
	final AbsTemplate template;
	
	TemplateHandler(AbsTemplate template) {
		super();
		this.template = template;
	}

	@Override
	public void handleMessage(Message msg) {
		template.handleMessage(msg);
	}
}
