package com.dorromex.baselib.base.web;

import com.dorromex.baselib.base.BaseFragment;
import com.fennovel.xssearch.R;
import com.just.agentweb.AgentWeb;

/**
 * Fragment holding an AgentWeb, with the error view it shows when the main frame fails.
 */
public abstract class BaseAgentWebViewFragment extends BaseFragment {

    public AgentWeb agentWeb;
    public ErrorViewConfig errorConfig;

    /** The error layout and the id of its retry control. */
    public static class ErrorViewConfig {
        public int layoutRes = R.layout.web_error_page;
        public int clickViewId = R.id.tv_web_error_retry;
    }
}
