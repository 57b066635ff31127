/*
 * Template that shows a WebView under a back title bar. The title bar is built from the intent's
 * "title" extra when the view template is created, and the WebView is made in createView. The URL
 * is loaded only in onViewCreated, after the WebView exists, and refresh requests are ignored.
 */
package com.solviren.master.webview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.kingmaster.baseui.BackTitleBarPage;
import com.solviren.master.R;

/**
 * A web page under a back title bar: the page of the intent's "url" extra, titled by its "title"
 * extra (the app's name when there is none).
 */
public class OlympicsTemplate extends AbsTemplate {

    private WebView webView;

    public OlympicsTemplate(Context context) {
        super(context);
    }

    @Override
    protected ViewTemplate createViewTemplate() {
        String title = getActivity().getIntent().getStringExtra("title");
        // With no "title" extra the app's name is used.
        return new BackTitleBarPage(getContext(), title != null ? title : getContext().getString(R.string.app_name));
    }

    @Override
    protected View createView() {
        webView = new WebView(getContext());
        // With a plain WebViewClient set, links open inside this WebView instead of being handed
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        return webView;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        Intent intent = getActivity().getIntent();
        // With no intent or no "url" extra the WebView stays blank.
        String url = intent == null ? null : intent.getStringExtra("url");
        if (url != null)
            webView.loadUrl(url);
    }

    /**
     * The page has no refresh behaviour; it reloads nothing.
     */
    @Override
    protected void onRefresh(Object param) {
    }
}
