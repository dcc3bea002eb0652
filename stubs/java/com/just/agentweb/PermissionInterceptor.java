package com.just.agentweb;

/** Stand-in for AgentWeb's permission interceptor: returns true to stop the action. */
public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
